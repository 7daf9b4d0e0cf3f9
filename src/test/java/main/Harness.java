package main;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.stream.Stream;

import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

import server.GameServer;
import unnamed.MenuItem;
import unnamed.Player;

public final class Harness {
  public static GameServer server;
  private static File copy;

  public interface Condition {
    boolean holds() throws Exception;
  }

  public static void start() throws Exception {
    System.setProperty("user.home", Files.createTempDirectory("home").toString());
    server = new GameServer(0, "stubs/server/world.txt");
    server.start();
    String jad = new String(Files.readAllBytes(Paths.get("target/program.jad")), StandardCharsets.UTF_8);
    copy = File.createTempFile("program", ".jad");
    copy.deleteOnExit();
    Files.write(copy.toPath(), jad.replaceAll("Server-Port: \\d+", "Server-Port: " + server.port()).getBytes(StandardCharsets.UTF_8));
    launch();
  }

  public static void launch(String... device) throws Exception {
    GameMidlet before = GameMidlet.instance;
    String[] args = { "--appclassloader", "system", "main.GameMidlet", "--propertiesjad", copy.getPath() };
    Headless.main(Stream.concat(Arrays.stream(device), Arrays.stream(args)).toArray(String[]::new));
    waitFor("the game loop", () -> GameMidlet.instance != before && GameState.running && GameState.getInstance().screen == GameState.LOGIN);
  }

  public static void waitFor(String what, Condition condition) throws Exception {
    long end = System.currentTimeMillis() + 15000L;
    while (!condition.holds()) {
      assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
      Thread.sleep(50L);
    }
  }

  public static void keys(int... codes) {
    for (int code : codes) {
      GameCanvas.instance.Key(code);
    }
  }

  public static void type(String text) {
    for (int i = 0; i < text.length(); i++) {
      GameCanvas.instance.Key(text.charAt(i));
    }
  }

  public static int logged(String text, int after) throws Exception {
    int[] at = { -1 };
    waitFor("the server to log " + text, () -> {
      synchronized (server.log) {
        for (int i = after; i < server.log.size(); i++) {
          if (server.log.get(i).contains(text)) {
            at[0] = i;
            return true;
          }
        }
      }
      return false;
    });
    return at[0];
  }

  public static int logSize() {
    return server.log.size();
  }

  public static void enterWorld(String character) throws Exception {
    type("demo");
    keys(-2);
    type("123456");
    keys(-5);
    waitFor("the character list", () -> GameState.getInstance().screen == GameState.CHARACTERS);
    for (int i = 0; !((MenuItem)GameState.currentDialog.items.elementAt(GameState.currentDialog.selected)).label.startsWith(character); i++) {
      keys(-2);
    }
    keys(-5);
    waitFor("the world", () -> Player.getInstance().name != null && GameState.getInstance().screen == GameState.WORLD);
  }

  public static Image paint() {
    Image image = Image.createImage(GameCanvas.instance.getWidth(), GameCanvas.instance.getHeight());
    GameCanvas.instance.paint(image.getGraphics());
    return image;
  }
}
