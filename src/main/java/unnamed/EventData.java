package unnamed;

public final class EventData
{
  static {
    Static.regClass(25);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
