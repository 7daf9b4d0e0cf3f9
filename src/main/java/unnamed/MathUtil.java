package unnamed;

public final class MathUtil
{
  static {
    Static.regClass(34);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static int cos(int angle) {
    return (int)Math.round(Math.cos(Math.toRadians(angle)) * 1024);
  }

  public static int sin(int angle) {
    return (int)Math.round(Math.sin(Math.toRadians(angle)) * 1024);
  }

  public static int abs(int value) {
    return value < 0 ? -value : value;
  }

  public static int angleTo(int dx, int dy) {
    return normalizeAngle((int)Math.round(Math.toDegrees(Math.atan2(dy, dx))));
  }

  public static int normalizeAngle(int angle) {
    return (angle % 360 + 360) % 360;
  }

  public static int xComponent(int angle, int length) {
    return length * cos(angle) >> 10;
  }

  public static int yComponent(int angle, int length) {
    return length * sin(angle) >> 10;
  }

  public static void clears() {
  }
}
