package unnamed;

public final class EffectData
{
  static {
    Static.regClass(10);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
