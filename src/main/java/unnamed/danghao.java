package unnamed;

public final class danghao
{
  public static int lastActionId;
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
  }

  public static void clears() {
    lastActionId = 0;
    instance = null;
  }
}
