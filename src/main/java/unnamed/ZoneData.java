package unnamed;

public final class ZoneData
{
  static {
    Static.regClass(37);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
