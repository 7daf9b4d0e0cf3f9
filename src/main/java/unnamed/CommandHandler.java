package unnamed;

public final class CommandHandler
{
  public final void check(String command) {
    ActionSender.getInstance().chat(command);
  }
}
