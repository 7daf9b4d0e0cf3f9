package main;

import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;

import lib.MIDlet;

import unnamed.BotThread;
import unnamed.ChatMenu;
import unnamed.GameData;
import unnamed.ImageLoader;
import unnamed.NetworkClient;
import unnamed.Static;

public class GameMidlet extends MIDlet {
  public static String serverHost;
  public static String serverHostTwo;
  public static String serverHostThree;
  public static String serverHostFour;
  public static String serverHostFive;
  public static String serverHostSix;
  
  public static byte flagByte;
  public static int serverPort;
  public static String pendingUrl;
  public static byte providerId;
  public static String agentName;
  
  private static GameState gameState;
  public static GameMidlet instance;
  public static boolean running;

  static {
    Static.regClass(2);
    cinitclone();
  }

  public static void cinitclone() {
    serverHost = "192.168.1.150";
    serverHostTwo = "203.0.113.1";
    serverHostThree = "203.0.113.2";
    serverHostFour = "203.0.113.2";
    serverHostFive = "203.0.113.3";
    serverHostSix = "203.0.113.5";
    flagByte = 0;
    serverPort = 14444;
    pendingUrl = "";
    providerId = 0;
    running = false;
  }
  
  public GameMidlet() {
    super();
    GameCanvas.instance = new GameCanvas();
    NetworkClient.getInstance().setListener(ImageLoader.getInstance());
    instance = this;
    gameState = new GameState();
    gameState.start();
    agentName = readResourceText("agent.txt");
    providerId = Byte.parseByte(readResourceText("provider.txt"));
    System.out.println("AGENT: " + agentName + ", PROVIDER: " + providerId);
    GameData.init();
    GameState.gameData = new GameData();
  }

  
  protected void destroyApp(boolean unconditional) {}

  
  protected void pauseApp() {}

  
  protected void startApp() {
    Display.getDisplay(this).setCurrent(GameCanvas.instance);
    new Thread(new BotThread()).start();
    if (!getAppProperty("MIDlet-Vendor").equals(new String(new char[] { 'E', 'x', 'a', 'm', 'p', 'l', 'e', 'V', 'e', 'n', 'd', 'o', 'r' }))) {
      BotThread.savedX = BotThread.NOW();
      ChatMenu.vendorMismatch = true;
    } 
  }
  
  public final void exitGame() {
    GameState.running = false;
    System.gc();
    notifyDestroyed();
  }

  
  public static void openUrl(String url) {
    if (url == null || url.equals("")) {
      return;
    }
    try {
      instance.platformRequest(url);
      instance.notifyDestroyed();
    } catch (ConnectionNotFoundException e) {
      e.printStackTrace();
    } 
  }
  
  private String readResourceText(String resourceName) {
    InputStream resourceStream = getClass().getResourceAsStream("/" + resourceName);
    try {
      byte[] resourceBytes = new byte[resourceStream.available()];
      resourceStream.read(resourceBytes);
      return new String(resourceBytes, "UTF-8");
    } catch (Exception e) {
      return "";
    } finally {
      try {
        resourceStream.close();
      } catch (Exception e) {
      }
    } 
  }
  
  public static void clears() {
    serverHost = null;
    serverHostTwo = null;
    serverHostThree = null;
    serverHostFour = null;
    serverHostFive = null;
    serverHostSix = null;
    flagByte = 0;
    serverPort = 0;
    pendingUrl = null;
    providerId = 0;
    agentName = null;
    gameState = null;
    instance = null;
    running = false;
  }
}
