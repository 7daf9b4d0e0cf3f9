package unnamed;

public final class MailData
{
  static {
    Static.regClass(24);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
