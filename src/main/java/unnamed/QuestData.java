package unnamed;

public final class QuestData
{
  static {
    Static.regClass(11);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
