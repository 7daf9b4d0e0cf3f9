package unnamed;

public final class ItemTable
{
  private static String[] texts;

  static {
    Static.regClass(45);
    cinitclone();
  }

  public static void cinitclone() {
    texts = new String[] { "" };
  }

  public static String read(int index) {
    return texts[index];
  }

  public static void clears() {
    texts = null;
  }
}
