package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.BotThread;
import unnamed.DialogData;
import unnamed.GameConstants;
import unnamed.MapInfo;
import unnamed.NetworkClient;
import unnamed.Player;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NetworkTest {
  @BeforeClass
  public static void start() throws Exception {
    Harness.start();
  }

  @Test
  public void a_refusedLoginShowsTheServersWordsThroughTheXorFrames() throws Exception {
    Harness.type("demo");
    Harness.keys(-2);
    Harness.type("sai");
    Harness.keys(-5);
    Harness.waitFor("the alert", () -> GameState.currentDialog != null && GameState.currentDialog.kind == DialogData.ALERT);
    assertEquals("Sai tên tài khoản hoặc mật khẩu", String.join(" ", GameState.currentDialog.lines));
    Harness.logged("LOGIN user=demo version=1.2.2 -> LOGIN_FAIL", 0);
    NetworkClient client = NetworkClient.getInstance();
    Field encrypted = NetworkClient.class.getDeclaredField("encrypted");
    encrypted.setAccessible(true);
    assertTrue(encrypted.getBoolean(client));
    assertNotNull(client.key);
    Harness.keys(-7, -8, -8, -8, -1, -8, -8, -8, -8);
  }

  @Test
  public void b_logsInToTheWorldAndSendsTheStep() throws Exception {
    Harness.enterWorld("Kunoichi");
    Harness.logged("SELECT_CHAR Kunoichi -> map 22 zone 0 at 2000,264", 0);
    Harness.keys(-4);
    Harness.logged("POSITION 2024,264", 0);
  }

  @Test
  public void c_walkingIntoTheExitLeavesTheMap() throws Exception {
    int from = Harness.logSize();
    while (Player.getInstance().x > 24 && MapInfo.mapId == 22) {
      Harness.keys(-3);
    }
    Harness.keys(-1, -1, -1);
    Harness.logged("LEAVE_MAP 22 -> 23", from);
    Harness.waitFor("map 23", () -> MapInfo.mapId == 23);
  }

  @Test
  public void d_reconnectDropsTheConnectionForTheLoginScreen() throws Exception {
    BotThread.loginStep = 1;
    int from = Harness.logSize();
    GameConstants.reconnect();
    assertFalse(NetworkClient.getInstance().isConnected);
    assertEquals(GameState.LOGIN, GameState.getInstance().screen);
    assertEquals(0, BotThread.loginStep);
    Harness.logged("disconnected", from);
  }
}
