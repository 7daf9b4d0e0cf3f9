package unnamed;

public final class PartyData
{
  static {
    Static.regClass(13);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
