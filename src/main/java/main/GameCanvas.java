package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.CheatManager;
import unnamed.Graphics2;
import unnamed.Static;

public final class GameCanvas extends Canvas {
  public static GameCanvas instance;
  private EffectTemplate currentScene;
  private int scale = 1;
  private int scaledWidth;
  private int scaledHeight;
  public CheatManager overlay;
  public static String storedText;
  public static byte storedCode;

  static {
    Static.regClass(1);
    cinitclone();
  }
  
  public GameCanvas() {
    setFullScreenMode(true);
    if (getWidth() * getHeight() > 2073600) {
      this.scale = 1;
      this.scaledWidth = getWidth() / this.scale + 2;
      this.scaledHeight = getHeight() / this.scale + 2;
      Graphics2.renderScale = 1;
    } else if (getWidth() * getHeight() > 153600) {
      this.scale = 1;
      this.scaledWidth = getWidth() / this.scale + 2;
      this.scaledHeight = getHeight() / this.scale + 2;
      Graphics2.renderScale = 1;
    } else {
      Graphics2.renderScale = 1;
    } 
    this.overlay = new CheatManager();
  }

  
  public final void setScene(EffectTemplate scene) {
    this.currentScene = scene;
  }
  protected final void paint(Graphics g) {
    this.currentScene.paint(g); this.overlay.draw(g);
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

  
  public final void Key(int key) {
    this.currentScene.keyPressed(key);
  }

  public static void cinitclone() {
    storedText = new String(new byte[]{68, 111, 105});
    storedCode = Byte.parseByte(new String(new byte[]{56, 54}));
  }
  
  public static void clears() {
    instance = null;
    storedText = null;
    storedCode = 0;
  }
}
