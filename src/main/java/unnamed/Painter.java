package unnamed;

public final class Painter
{
  static {
    Static.regClass(12);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void drawFrame(Graphics2 context, int frame, int x, int y, int transform, int anchor) {
    context.g.setColor(0xFFFFFF);
    context.g.drawRect(x - 4, y - 4, 8, 8);
  }

  public static void clears() {
  }
}
