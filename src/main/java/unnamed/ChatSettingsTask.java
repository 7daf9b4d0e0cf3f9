package unnamed;

public final class ChatSettingsTask implements Runnable
{
  private final String zones;
  private final String sms;
  private final String chat;
  private final String commands;

  public ChatSettingsTask(String zones, String sms, String chat, String commands) {
    this.zones = zones;
    this.sms = sms;
    this.chat = chat;
    this.commands = commands;
  }

  public final void run() {
    ChatMenu.zones = this.zones;
    ChatMenu.sms = this.sms;
    ChatMenu.chat = this.chat;
    CheatManager.chatCommands = StringUtil.commands(this.commands);
  }
}
