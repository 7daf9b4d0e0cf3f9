package main;

import javax.microedition.lcdui.Graphics;

public interface EffectTemplate
{
  void paint(Graphics g);

  void keyPressed(int keyCode);

  void keyReleased(int keyCode);

  void pointerDragged(int x, int y);

  void pointerPressed(int x, int y);

  void pointerReleased(int x, int y);
}
