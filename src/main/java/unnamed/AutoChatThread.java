package unnamed;

public final class AutoChatThread implements Runnable
{
  public final void run() {
    while (CheatManager.autoChat) {
      String[] zones = StringUtil.commands(ChatMenu.zones);
      for (int i = 0; i < zones.length && CheatManager.autoChat; i++) {
        try {
          CheatManager.chuyenKhu(Integer.parseInt(zones[i].trim()));
        } catch (NumberFormatException e) {
          continue;
        }
        BotThread.Sleep(2000L);
        ActionSender.getInstance().chat(ChatMenu.chat);
        BotThread.Sleep(3000L);
      }
      if (zones.length == 0) {
        ActionSender.getInstance().chat(ChatMenu.chat);
      }
      BotThread.Sleep(5000L);
    }
  }
}
