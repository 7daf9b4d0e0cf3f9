package app.main;

import app.Graphics2;
import app.Static;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas
{
  public static GameCanvas instance;
  private EffectTemplate currentScene;
  private int scale = 1;
  private int scaledWidth;
  private int scaledHeight;

  static {
    Static.regClass(41);
    cinitclone();
  }
  
  public GameCanvas() {
    setFullScreenMode(true);
    if (getWidth() * getHeight() > 2073600) {
      this.scale = 4;
      this.scaledWidth = (getWidth() / this.scale + 2);
      this.scaledHeight = (getHeight() / this.scale + 2);
      Graphics2.renderScale = 4;
    }
    else if (getWidth() * getHeight() > 153600) {
      this.scale = 3;
      this.scaledWidth = (getWidth() / this.scale + 2);
      this.scaledHeight = (getHeight() / this.scale + 2);
      Graphics2.renderScale = 3;
    } else {
      Graphics2.renderScale = 1;
    }
  }


  
  public final void setScene(EffectTemplate scene) {
    this.currentScene = scene;
  }
  protected final void paint(Graphics g) {
    this.currentScene.paint(g);
  }

  
  protected final void keyPressed(int keyCode) {
    this.currentScene.keyPressed(keyCode);
  }

  protected final void keyReleased(int keyCode) {
    this.currentScene.keyReleased(keyCode);
  }

  protected final void pointerDragged(int x, int y) {
    int scX = x / this.scale;
    int scY = y / this.scale;
    this.currentScene.pointerDragged(scX, scY);
  }

  protected final void pointerPressed(int x, int y) {
    int scX = x / this.scale;
    int scY = y / this.scale;
    this.currentScene.pointerPressed(scX, scY);
  }

  protected final void pointerReleased(int x, int y) {
    int scX = x / this.scale;
    int scY = y / this.scale;
    this.currentScene.pointerReleased(scX, scY);
  }

  
  public final int getViewHeight() {
    if (this.scale == 1)
      return getHeight(); 
    return this.scaledHeight;
  }

  
  public final int getViewWidth() {
    if (this.scale == 1)
      return getWidth(); 
    return this.scaledWidth;
  }

  public static void cinitclone() {
  }

  public static void clears() {
    instance = null;
  }
}
