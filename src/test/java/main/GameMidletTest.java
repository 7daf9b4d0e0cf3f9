package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.BotThread;
import unnamed.DialogData;

public class GameMidletTest {
  @BeforeClass
  public static void start() throws Exception {
    Harness.start();
  }

  @Test
  public void startsOnTheLoginScreenAndPaintsIt() throws Exception {
    assertEquals(0, BotThread.myC);
    assertNotNull(Harness.paint());
    Harness.keys(-6);
    assertEquals(DialogData.MENU, GameState.currentDialog.kind);
    assertEquals("Cài đặt", ((unnamed.MenuItem)GameState.currentDialog.items.elementAt(1)).label);
    assertNotNull(Harness.paint());
  }
}
