package unnamed;

public interface MessageListener
{
  void onMessage(Packet message);

  void onDisconnected();
}
