package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Graphics2
{
  public static int renderScale;
  public final Graphics g;

  static {
    Static.regClass(59);
    cinitclone();
  }

  public Graphics2(Graphics g) {
    this.g = g;
  }

  public final void drawImage(Image image, int x, int y, int anchor) {
    this.g.drawImage(image, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
  }

  public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
    this.g.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
  }

  public static int getImageWidth(Image image) {
    return image.getWidth();
  }

  public static int getImageHeight(Image image) {
    return image.getHeight();
  }

  public static void cinitclone() {
    renderScale = 1;
  }

  public static void clears() {
    renderScale = 0;
  }
}
