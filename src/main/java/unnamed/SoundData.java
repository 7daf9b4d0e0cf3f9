package unnamed;

public final class SoundData
{
  static {
    Static.regClass(29);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
