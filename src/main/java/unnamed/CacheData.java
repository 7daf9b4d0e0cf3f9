package unnamed;

public final class CacheData
{
  static {
    Static.regClass(58);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
