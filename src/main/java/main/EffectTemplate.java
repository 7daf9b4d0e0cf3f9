package main;

import javax.microedition.lcdui.Graphics;

// a scene that GameCanvas paints and hands the keys and the pointer to
public interface EffectTemplate
{
  void paint(Graphics g);

  void keyPressed(int keyCode);

  void keyReleased(int keyCode);

  void pointerDragged(int x, int y);

  void pointerPressed(int x, int y);

  void pointerReleased(int x, int y);
}
