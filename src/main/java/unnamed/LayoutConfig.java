package unnamed;

public final class LayoutConfig
{
  public static int defaultAnchorX;
  public static int defaultAnchorY;

  static {
    Static.regClass(35);
    cinitclone();
  }

  public static void cinitclone() {
    defaultAnchorX = 0;
    defaultAnchorY = 0;
  }

  public static void clears() {
    defaultAnchorX = 0;
    defaultAnchorY = 0;
  }
}
