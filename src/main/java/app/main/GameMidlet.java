package app.main;

import app.GameData;
import app.ImageLoader;
import app.NetworkClient;
import app.Static;

import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;

import lib.MIDlet;

public class GameMidlet extends MIDlet {
	public static String[] serverHosts;
	public static int[] serverPorts;
	public static byte[] serverFlags;
	public static byte defaultFlag;
	public static int defaultPort;
	public static String placeholder;
	public static byte providerId;
	public static String agentName;
	
	
	private static GameState gameState;
	public static GameMidlet instance;
	public static boolean running;
	public static byte flagByte;

	static {
		Static.regClass(42);
		cinitclone();
	}

	public static void cinitclone() {
		serverHosts = new String[] { "192.168.1.150", "203.0.113.1", "203.0.113.2", "203.0.113.2",
				"203.0.113.3", "203.0.113.4" };
		serverPorts = new int[] { 14444, 14444, 14444, 14444, 14444, 14444 };
		serverFlags = new byte[] { 0, 0, 0, 1, 0, 0 };
		defaultFlag = 0;
		defaultPort = 14444;
		placeholder = "";
		providerId = 0;
		running = false;
		flagByte = 0;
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

	protected void destroyApp(boolean unconditional) {
	}

	protected void pauseApp() {
	}

	protected void startApp() {
		Display.getDisplay(this).setCurrent(GameCanvas.instance);
	}

	public final void exitGame() {
		GameState.running = false;
		System.gc();
		notifyDestroyed();
	}

	public static void openUrl(String url) {
		if (url == null || url.equals(""))
			return;
		try {
			instance.platformRequest(url);
			instance.notifyDestroyed();
		} catch (ConnectionNotFoundException exception) {
			exception.printStackTrace();
		}
	}

	private String readResourceText(String resourceName) {
		InputStream resourceStream = getClass().getResourceAsStream("/" + resourceName);
		try {
			byte[] resourceBytes = new byte[resourceStream.available()];
			resourceStream.read(resourceBytes);
			return new String(resourceBytes, "UTF-8");
		} catch (Exception exception) {
			return "";
		} finally {
			try {
				resourceStream.close();
			} catch (Exception exception) {
			}
		}
	}

	public static void clears() {
		serverHosts = null;
		serverPorts = null;
		serverFlags = null;
		defaultFlag = 0;
		defaultPort = 0;
		placeholder = null;
		providerId = 0;
		agentName = null;
		gameState = null;
		instance = null;
		running = false;
		flagByte = 0;
	}
}
