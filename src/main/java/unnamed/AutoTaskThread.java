package unnamed;

public final class AutoTaskThread implements Runnable
{
  public static String[] messages;
  public static int killsLeft;

  static {
    Static.regClass(50);
    cinitclone();
  }

  public static void cinitclone() {
    messages = new String[] { "Con đã hoàn thành hết nhiệm vụ hôm nay.", "tiêu diệt ", " quái." };
    killsLeft = -1;
  }

  public final void run() {
    while (CheatManager.autoNV) {
      Player me = Player.getInstance();
      int[] npc = CheatManager.npcPosition(25);
      if (me.name != null && me.hp > 0 && npc[0] != 0) {
        int x = me.x;
        int y = me.y;
        CheatManager.move(npc[0], npc[1]);
        BotThread.Sleep(1000L);
        ActionSender.getInstance().selectMenu(25, 1, 0);
        BotThread.Sleep(2000L);
        CheatManager.move(x, y);
      }
      BotThread.Sleep(killsLeft > 0 ? 20000L : 5000L);
    }
    killsLeft = -1;
  }

  public static void clears() {
    messages = null;
    killsLeft = 0;
  }
}
