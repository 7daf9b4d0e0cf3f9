// Stand-in for the lib framework's Canvas, which is not part of this project: a MIDP Canvas
// that hands paint to PAINT and the key events to leyPressed / leyReleased.
package lib;

import javax.microedition.lcdui.Graphics;

public abstract class Canvas extends javax.microedition.lcdui.Canvas {
  protected abstract void PAINT(Graphics g);

  protected abstract void leyPressed(int keyCode);

  protected abstract void leyReleased(int keyCode);

  protected final void paint(Graphics g) {
    PAINT(g);
  }

  protected final void keyPressed(int keyCode) {
    leyPressed(keyCode);
  }

  protected final void keyReleased(int keyCode) {
    leyReleased(keyCode);
  }
}
