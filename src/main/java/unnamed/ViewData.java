package unnamed;

public final class ViewData
{
  static {
    Static.regClass(9);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
