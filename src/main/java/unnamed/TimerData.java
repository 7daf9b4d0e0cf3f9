package unnamed;

public final class TimerData
{
  static {
    Static.regClass(56);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
