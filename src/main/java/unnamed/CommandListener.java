package unnamed;

public interface CommandListener
{
  void onAction(int actionId, Object data);
}
