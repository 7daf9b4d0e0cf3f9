package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GameData
{
  static {
    Static.regClass(38);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void init() {
    GameConstants.menuButton = placeholder(72, 18, 0x304060);
    GameConstants.menuButtonFocused = placeholder(72, 18, 0x6080C0);
    GameConstants.projectileImage = placeholder(32, 72, 0xFF8020);
  }

  private static Image placeholder(int width, int height, int color) {
    Image image = Image.createImage(width, height);
    Graphics g = image.getGraphics();
    g.setColor(color);
    g.fillRect(0, 0, width, height);
    return image;
  }

  public static void clears() {
  }
}
