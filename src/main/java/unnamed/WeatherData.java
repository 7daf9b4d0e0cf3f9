package unnamed;

public final class WeatherData
{
  static {
    Static.regClass(61);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
