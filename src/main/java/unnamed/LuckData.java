package unnamed;

public final class LuckData
{
  static {
    Static.regClass(43);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
