package unnamed;

import java.util.Vector;

public final class StringUtil
{
  static {
    Static.regClass(51);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static String[] split(String text, String separator) {
    Vector parts = new Vector();
    int start = 0;
    int at;
    while ((at = text.indexOf(separator, start)) != -1) {
      parts.addElement(text.substring(start, at));
      start = at + separator.length();
    }
    parts.addElement(text.substring(start));
    String[] result = new String[parts.size()];
    parts.copyInto(result);
    return result;
  }

  public static String[] commands(String text) {
    return text.trim().length() == 0 ? new String[0] : split(text, ";");
  }

  public static String join(Object[] values) {
    StringBuffer text = new StringBuffer();
    for (int i = 0; values != null && i < values.length; i++) {
      text.append(i == 0 ? "" : ";").append(values[i]);
    }
    return text.toString();
  }

  public static String join(Vector values) {
    Object[] array = new Object[values.size()];
    values.copyInto(array);
    return join(array);
  }

  public final void showPickSettings() {
    BotThread.chatMenu.screen(ChatMenu.PICK);
  }

  public static void clears() {
  }
}
