package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class FontSet
{
  public static FontSet defaultFont;
  public final Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

  static {
    Static.regClass(17);
    cinitclone();
  }

  public static void cinitclone() {
    defaultFont = new FontSet();
  }

  public final void drawString(Graphics2 context, String text, int x, int y, int align) {
    context.g.setFont(this.font);
    context.g.drawString(text, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
  }

  public static void clears() {
    defaultFont = null;
  }
}
