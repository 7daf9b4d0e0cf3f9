package unnamed;

// "tự đánh": attacks the focused mob, or the nearest live one within the skill's range, at the skill's cooldown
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
