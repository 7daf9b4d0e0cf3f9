package unnamed;

public final class ShopData
{
  static {
    Static.regClass(20);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
