package unnamed;

// keeps the last menu action and the last command sent
public final class danghao
{
  public static int lastActionId;
  public static byte lastCommand;
  private static danghao instance;

  static {
    Static.regClass(63);
    cinitclone();
  }

  public static void cinitclone() {
    lastActionId = 0;
    instance = new danghao();
  }

  public static danghao getInstance() {
    return instance;
  }

  public final void onSend(Packet packet) {
    lastCommand = packet.command;
  }

  public static void clears() {
    lastActionId = 0;
    instance = null;
  }
}
