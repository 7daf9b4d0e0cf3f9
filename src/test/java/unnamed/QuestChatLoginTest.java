/*
 * Tests the client's chat, quest and login automations: chat lines and commands, private replies,
 * the daily task, logging in again after a drop or an account change, and the automated early
 * tasks. It then calls some rules directly. The tests share one login, opened once the
 * start-of-game phase is over, and run in name order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import main.GameState;
import main.Harness;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class QuestChatLoginTest {
  private static final AutoMenu MENU = AutoMenu.getInstance();

  @BeforeClass
  public static void start() throws Exception {
    Harness.start();
    Harness.enterWorld("Kunoichi");
    Harness.waitFor("the start of the game", () -> !BotThread.startGame);
  }

  private static String shown() {
    return GameState.currentDialog == null ? "" : String.join(" ", GameState.currentDialog.lines);
  }

  /**
   * Presses -2 row times to move down, -5 to edit, types the text and presses -5 again to confirm.
   */
  private static void set(int row, String text) {
    for (int i = 0; i < row; i++) {
      Harness.keys(-2);
    }
    Harness.keys(-5);
    Harness.type(text);
    Harness.keys(-5);
  }

  @Test
  public void a_chatCommandsAndPrivateReply() throws Exception {
    int at = Harness.logSize();
    MENU.cMenu(666100, null);
    MENU.cMenu(6661001, null);
    set(0, "3");
    set(1, "xin chào");
    Harness.keys(-7);
    MENU.cMenu(6661000, null);
    Harness.logged("CHAT \"xin chào\"", Harness.logged("CHANGE_ZONE 3", at));
    MENU.cMenu(6661000, null);
    assertFalse(CheatManager.autoChat);
    // Clearing the field and starting the thread again must bring back xin chào, so the text
    // outlives the field being cleared.
    ChatMenu.chat = "";
    AutoMenu.startAutoChatThread();
    Harness.waitFor("the stored chat text", () -> ChatMenu.chat.equals("xin chào"));

    MENU.cMenu(6660110, null);
    assertTrue(shown().startsWith("Chưa có lệnh chat nào"));
    MENU.cMenu(6660111, null);
    set(0, "c5;cao");
    MENU.cMenu(6660110, null);
    Harness.logged("CHAT \"cao\"", Harness.logged("CHAT \"c5\"", at));
    assertEquals("c5;cao", Bounds.loadString("lenh_chat"));

    MENU.cMenu(666103, null);
    Harness.keys(-5);
    set(1, "đang bận");
    // A private message from KhachQua must be answered with the text set on row 1.
    Harness.server.privateAll("KhachQua", "chào");
    Harness.logged("PRIVATE_CHAT to=KhachQua \"đang bận\"", at);
  }

  private static void walk(int x, int y, int map) throws Exception {
    CheatManager.move(x, y);
    // A changed x shows arrival, because the server puts a character coming through an exit 80 px
    // inside the new map.
    Harness.waitFor("map " + map, () -> MapInfo.mapId == map && Player.getInstance().x != x);
  }

  @Test
  public void b_dailyTaskOnlyInASchool() throws Exception {
    // Before the walks the feature refuses and autoNV stays off; at 540,216 on map 1 it starts.
    MENU.cMenu(66602, null);
    assertEquals("Vui lòng đến trường để bật tính năng này!", shown());
    assertFalse(CheatManager.autoNV);
    walk(2810, 0, 21);
    walk(1670, 360, 6);
    walk(470, 120, 2);
    walk(1429, 216, 1);
    CheatManager.move(540, 216);
    int at = Harness.logSize();
    MENU.cMenu(66602, null);
    Harness.logged("daily: Con cần tiêu diệt 5 quái.", at);
    // The kill count 5 is read from the NPC's text, and 3 left are expected after two kills.
    Harness.waitFor("the count", () -> AutoTaskThread.killsLeft == 5);
    Harness.logged("daily left 3", at);
    MENU.cMenu(66602, null);
    MENU.cMenu(66603, null);
  }

  @Test
  public void c_loginAgainAfterADrop() throws Exception {
    Player me = Player.getInstance();
    me.mySkill.cooldown = 300;
    MENU.cMenu(666012, null);
    int at = Harness.logSize();
    Harness.server.dropAll();
    Harness.waitFor("the login screen", () -> me.name == null && BotThread.loginStep == 0);
    // Setting the last login 45 s back must show a 15 s countdown, which makes the wait 60 s; no
    // LOGIN may be sent before it ends.
    BotThread.lastLoginTime = BotThread.NOW() - 45000L;
    Harness.waitFor("the countdown", () -> shown().startsWith("Đăng nhập lại sau 15 giây"));
    for (int i = at; i < Harness.logSize(); i++) {
      assertFalse(Harness.server.log.get(i).contains("LOGIN"));
    }
    BotThread.lastLoginTime = BotThread.NOW() - 60000L;
    Harness.logged("SELECT_CHAR Kunoichi", Harness.logged("LOGIN user=demo ", at));
    Harness.logged("CHAT \"bang\"", at);
    assertEquals(300, me.mySkill.cooldown);
  }

  @Test
  public void d_autoLv1To10() throws Exception {
    int at = Harness.logSize();
    MENU.cMenu(666018, null);
    // The automated tasks must answer the NPC's question right, finish three kills and end the
    // task before autoNVC goes off.
    Harness.logged("right answer", Harness.logged("question: Con biết ta là ai không?", at));
    Harness.logged("task kills 3/3", at);
    Harness.logged("task done", at);
    Harness.waitFor("the end", () -> !CheatManager.autoNVC && shown().startsWith("Nhân vật: Kunoichi đã hoàn thành"));
  }

  @Test
  public void e_accountOfTheNextLogin() throws Exception {
    MENU.cMenu(666107, null);
    Harness.keys(-5);
    assertEquals(MessageData.invalidInput, shown());
    Harness.keys(-7);
    MENU.cMenu(666107, null);
    Harness.type("demo2");
    Harness.keys(-2);
    Harness.type("654321");
    Harness.keys(-5);
    // A new account asks whether to quit the game; DOWN then FIRE closes the prompt, and the
    // account is already saved by then.
    assertTrue(shown().startsWith("Bạn có muốn thoát game"));
    Harness.keys(-2, -5);
    assertEquals(null, GameState.currentDialog);
    assertEquals("demo2", Bounds.loadString("acc"));
    int at = Harness.logSize();
    // A zero timeOut makes the client disconnect, and after the 60 s wait the next login uses
    // demo2.
    BotThread.timeOut = 0L;
    Harness.logged("disconnected", at);
    Harness.waitFor("the login screen", () -> Player.getInstance().name == null && BotThread.loginStep == 0);
    BotThread.lastLoginTime = BotThread.lastSelectTime = BotThread.NOW() - 60000L;
    Harness.logged("SELECT_CHAR Kunoichi", Harness.logged("LOGIN user=demo2 ", at));
  }

  @Test
  public void f_rules() throws Exception {
    int at = Harness.logSize();
    // Each trigger must send its NPC a menu with option -1, in the order the triggers run.
    new ChatTriggerTask((short)4, "Kenshinto là ai?").run();
    new ChatTriggerTask((short)5, "Tiền yên dùng để làm gì?").run();
    Harness.logged("NPC_MENU npc=5 menu=2 option=-1", Harness.logged("NPC_MENU npc=4 menu=2 option=-1", at));

    Player me = Player.getInstance();
    BotThread bot = new BotThread();
    me.task = new TaskData(0, new String[] { "Nói chuyện với Tabemono", "Đánh bù nhìn" });
    // With the task on step 0 farming is not allowed; on step 1, trainingStep allows it and
    // targets Bù nhìn.
    bot.checkFarmMap();
    assertFalse(CheatManager.farmAllowed);
    me.task.step = 1;
    bot.checkFarmMap();
    bot.trainingStep();
    assertTrue(CheatManager.farmAllowed);
    assertEquals("Bù nhìn", CheatManager.nameMob);
    me.task = null;

    // Builds the body of command 38 in the layout the server's say uses: a short NPC id, then the
    // text as a length-prefixed modified UTF-8 string.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeShort(25);
    out.writeUTF("Con cần tiêu diệt 7 quái.");
    BotThread.onPacket((byte)38, bytes.toByteArray());
    assertEquals(7, AutoTaskThread.killsLeft);
    CheatManager.autoNV = true;
    // reset empties only the bytes, so the same DataOutputStream writes the next body from the
    // start; the done text must turn autoNV off.
    bytes.reset();
    out.writeShort(25);
    out.writeUTF("Con đã hoàn thành hết nhiệm vụ hôm nay.");
    BotThread.onPacket((byte)38, bytes.toByteArray());
    assertFalse(CheatManager.autoNV);
  }
}
