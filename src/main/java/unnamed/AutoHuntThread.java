package unnamed;

public final class AutoHuntThread implements Runnable
{
  static {
    Static.regClass(48);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public final void run() {
    while (CheatManager.TuDanh) {
      Player me = Player.getInstance();
      if (me.name != null && me.hp > 0) {
        CheatManager.attackNearest();
      }
      BotThread.Sleep(Math.max(me.mySkill.cooldown, 200));
    }
  }

  public static void clears() {
  }
}
