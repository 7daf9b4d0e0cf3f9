package unnamed;

public final class Sprite
{
  static {
    Static.regClass(31);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
