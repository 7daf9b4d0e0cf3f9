package unnamed;

public final class TileData
{
  static {
    Static.regClass(60);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
