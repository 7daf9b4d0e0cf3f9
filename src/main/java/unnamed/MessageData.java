package unnamed;

public final class MessageData
{
  public static String invalidInput;

  static {
    Static.regClass(62);
    cinitclone();
  }

  public static void cinitclone() {
    invalidInput = "Dữ liệu nhập không hợp lệ!";
  }

  public static void clears() {
    invalidInput = null;
  }
}
