package unnamed;

public final class SessionData
{
  public static String username;
  public static String password;
  public static String newUsername;
  public static String newPassword;

  static {
    Static.regClass(3);
    cinitclone();
  }

  public static void cinitclone() {
    username = "";
    password = "";
    newUsername = "";
    newPassword = "";
  }

  public static void clears() {
    username = null;
    password = null;
    newUsername = null;
    newPassword = null;
  }
}
