package unnamed;

public final class GiftData
{
  static {
    Static.regClass(46);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
