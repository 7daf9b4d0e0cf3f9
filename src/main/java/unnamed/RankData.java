package unnamed;

public final class RankData
{
  public int classId;

  static {
    Static.regClass(36);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
