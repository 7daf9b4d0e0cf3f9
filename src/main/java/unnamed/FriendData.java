package unnamed;

public final class FriendData
{
  static {
    Static.regClass(22);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
