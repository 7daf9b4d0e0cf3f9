package unnamed;

public final class MapInfo
{
  public static short mapId;
  public static byte zoneId;

  static {
    Static.regClass(40);
    cinitclone();
  }

  public static void cinitclone() {
    mapId = -1;
    zoneId = 0;
  }

  public static void clears() {
    mapId = 0;
    zoneId = 0;
  }
}
