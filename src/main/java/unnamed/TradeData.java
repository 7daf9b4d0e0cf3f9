package unnamed;

public final class TradeData
{
  static {
    Static.regClass(18);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
