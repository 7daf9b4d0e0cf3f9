package unnamed;

public final class PetData
{
  static {
    Static.regClass(39);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
