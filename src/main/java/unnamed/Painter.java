package unnamed;

// draws a frame of the frame atlas; the atlas is not here, so each frame is a blank placeholder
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
