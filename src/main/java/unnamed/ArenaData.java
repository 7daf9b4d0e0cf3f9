package unnamed;

public final class ArenaData
{
  static {
    Static.regClass(32);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
