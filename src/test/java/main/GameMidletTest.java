package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.AutoMenu;
import unnamed.BotThread;
import unnamed.CheatManager;
import unnamed.DialogData;
import unnamed.MenuItem;
import unnamed.Player;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameMidletTest {
  @BeforeClass
  public static void start() throws Exception {
    Harness.start();
  }

  @Test
  public void a_startsOnTheLoginScreenWithItsMenu() throws Exception {
    assertEquals(0, BotThread.loginStep);
    assertEquals(GameState.LOGIN, GameState.getInstance().screen);
    Harness.paint();
    Harness.keys(-6);
    assertEquals(DialogData.MENU, GameState.currentDialog.kind);
    assertEquals("Đăng nhập", ((MenuItem)GameState.currentDialog.items.elementAt(0)).label);
    assertEquals("Cài đặt", ((MenuItem)GameState.currentDialog.items.elementAt(1)).label);
    Harness.keys(-7);
  }

  @Test
  public void b_aSecondMidletOnALargerScreenStartsFromTheFirstValuesAndLogsIn() throws Exception {
    Harness.enterWorld("Kunoichi");
    AutoMenu.getInstance().cMenu(66603, null);
    assertTrue(CheatManager.TuDanh);
    Harness.server.dropAll();
    Harness.waitFor("the login screen", () -> Player.getInstance().name == null);
    Harness.launch("--resizableDevice", "400", "400");
    assertTrue(GameCanvas.instance.getWidth() * GameCanvas.instance.getHeight() > 153600);
    Harness.paint();
    assertFalse(CheatManager.TuDanh);
    int at = Harness.logSize();
    Harness.enterWorld("Kunoichi");
    Harness.logged("SELECT_CHAR Kunoichi", Harness.logged("LOGIN user=demo ", at));
  }
}
