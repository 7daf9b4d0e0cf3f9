package unnamed;

public final class AutoEffect
{
  static {
    Static.regClass(47);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
