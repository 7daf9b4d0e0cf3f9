/*
 * Drives the client's combat automation end to end. Each test turns a feature on by an AutoMenu
 * action id, waits for the commands the server logs, then turns the feature off and checks that
 * they stop. All tests share one login as Kunoichi and the static state it changes, so the methods
 * run in name order; '2' sorts before '_', so a2_ runs first. Most tests start from home(), a
 * revive on map 22 at x 2000 with four mobs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import main.GameState;
import main.Harness;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CombatSwitchTest {
  static Player me;

  @BeforeClass
  public static void start() throws Exception {
    Harness.start();
    Harness.enterWorld("Kunoichi");
    me = Player.getInstance();
  }

  /**
   * Requires the dialog of that action to contain message, with its lines joined by spaces, and
   * closes it so the next action finds no dialog still open.
   */
  static void menu(int id, String message) {
    AutoMenu.getInstance().cMenu(id, null);
    assertTrue(String.join(" ", GameState.currentDialog.lines).contains(message));
    GameState.closeDialog();
  }

  /**
   * Puts the cursor on a line and presses -5, the key ItemSwitchTest names FIRE. A value is typed
   * and confirmed with a second press, while null leaves only the single press.
   */
  static void setting(int screen, int line, String value) {
    AutoMenu.getInstance().cMenu(screen, null);
    GameState.currentDialog.selected = line;
    Harness.keys(-5);
    if (value != null) {
      Harness.type(value);
      Harness.keys(-5);
    }
    GameState.closeDialog();
  }

  static boolean seen(String text, int after) {
    // The server appends to the log from its own threads, and walking a synchronizedList needs the
    // lock on the list itself; an after past the log size makes subList throw.
    synchronized (Harness.server.log) {
      return Harness.server.log.subList(after, Harness.server.log.size()).stream().anyMatch(l -> l.contains(text));
    }
  }

  static void stops(String text) throws Exception {
    // The first wait lets commands sent just before the switch-off reach the log, so only the
    // following 900 ms must be free of text.
    Thread.sleep(700L);
    int at = Harness.logSize();
    Thread.sleep(900L);
    assertFalse(seen(text, at));
  }

  static void home() throws Exception {
    int at = Harness.logSize();
    ActionSender.getInstance().revive();
    Harness.logged("REVIVE", at);
    Harness.waitFor("the village", () -> MapInfo.mapId == 22 && me.x == 2000 && GameConstants.mobs.size() == 4);
  }

  static void dieOnTheLeader() throws Exception {
    ObjectList leader = new ObjectList();
    leader.addElement(new MobInstance(4, "", 0));
    // Sends one attack on mob 4 every 40 ms; the loop ends only when the client sees hp at or
    // below 0.
    while (me.hp > 0) {
      ActionSender.getInstance().attack(leader, new ObjectList(), 1);
      Thread.sleep(40L);
    }
  }

  /**
   * After a hop into map 23 by NPC 5, menu 2, option 0, dying must make the client send that same
   * choice again. The hop line is searched only from where REVIVE was found, so the order is
   * checked.
   */
  @Test
  public void a2_goBackRecordedThroughKamakurasHopTakesItAgain() throws Exception {
    menu(66601, "Bắt đầu lưu map");
    menu(666017, "Đã kích hoạt tự động quay về");
    CheatManager.move(800, 264);
    ActionSender.getInstance().selectMenu(5, 2, 0);
    Harness.waitFor("map 23", () -> MapInfo.mapId == 23);
    assertTrue(BotThread.hopByNpc5);
    int at = Harness.logSize();
    dieOnTheLeader();
    Harness.logged("NPC_MENU npc=5 menu=2 option=0 -> hop to map 23", Harness.logged("REVIVE (hp was 0)", at));
    Harness.waitFor("map 23", () -> MapInfo.mapId == 23);
    menu(66601, "Đã tắt goback");
    menu(666017, "Đã tắt tự động quay về");
    home();
  }

  /**
   * Leaving by the exit near 10,168 records x 10 as the waypoint for map 22, and zone 7 at
   * 1480,168 becomes the farm place. After dying, the client must revive, leave map 22, change to
   * zone 7 and walk back there.
   */
  @Test
  public void a_goBackWalksTheRouteBackAfterTuQuayVeRevives() throws Exception {
    menu(66601, "Bắt đầu lưu map");
    menu(666017, "Đã kích hoạt tự động quay về");
    int at = Harness.logSize();
    CheatManager.move(10, 168);
    Harness.logged("LEAVE_MAP 22 -> 23", at);
    Harness.waitFor("map 23", () -> MapInfo.mapId == 23);
    assertEquals(10, BotThread.mapWaypoints[22].x);
    CheatManager.chuyenKhu(7);
    Harness.waitFor("zone 7", () -> MapInfo.zoneId == 7);
    CheatManager.move(1480, 168);
    setting(666104, 3, null);
    setting(666104, 5, "1");
    setting(666104, 6, "2");
    dieOnTheLeader();
    assertEquals(23, BotThread.farmMapId);
    // Each search starts at the index the previous one returned, so the four lines must come in
    // this order.
    at = Harness.logged("REVIVE (hp was 0)", at);
    at = Harness.logged("LEAVE_MAP 22 -> 23", at);
    Harness.logged("POSITION 1480,168", Harness.logged("CHANGE_ZONE 7", at));
    menu(66601, "Đã tắt goback");
    assertNull(BotThread.mapWaypoints[22]);
    menu(666017, "Đã tắt tự động quay về");
  }

  /**
   * With the name filter on Cóc xanh, tàn sát must walk to 1500,168 and kill that mob of 200 hp.
   * Once none is left, it must change zone and attack mob 3 there.
   */
  @Test
  public void b_tanSatAttacksTheNamedMobAndChangesZoneWhenNoneIsLeft() throws Exception {
    setting(666105, 0, "Cóc xanh");
    assertEquals("Cóc xanh", CheatManager.nameMob);
    int at = Harness.logSize();
    menu(66604, "Đã kích hoạt tàn sát");
    Harness.logged("POSITION 1500,168", at);
    int zone = Harness.logged("CHANGE_ZONE", Harness.logged("Cóc xanh hp 0/200 dead", at));
    Harness.logged("ATTACK_MOBS [3]", zone);
    menu(66604, "Đã tắt tàn sát");
    stops("ATTACK_MOBS");
    // Every attack since the mark, before and after the zone change, must name mob 3 alone.
    synchronized (Harness.server.log) {
      assertFalse(Harness.server.log.subList(at, Harness.logSize()).stream().anyMatch(l -> l.contains("ATTACK_MOBS") && !l.contains("[3]")));
    }
    // Cleared so later tests are not limited to one name; test i shows that an empty name matches
    // any mob.
    CheatManager.nameMob = "";
  }

  @Test
  public void c_tuDanhAttacksTheNearestMobAndFixResendsThePosition() throws Exception {
    home();
    int at = Harness.logSize();
    CheatManager.move(2140, 264);
    // The +1 starts the second search just past the first match, so POSITION 2140,264 must be sent
    // twice.
    Harness.logged("POSITION 2140,264", Harness.logged("POSITION 2140,264", at) + 1);
    menu(66603, "Đã kích hoạt tự đánh");
    Harness.logged("ATTACK_MOBS [1]", at);
    menu(66603, "Đã tắt tự đánh");
    stops("ATTACK_MOBS");
  }

  @Test
  public void d_sanBossWalksToTheEliteAndAttacksIt() throws Exception {
    home();
    int at = Harness.logSize();
    menu(666010, "Đã kích hoạt auto săn boss");
    Harness.logged("ATTACK_MOBS [4]", Harness.logged("POSITION 2600,264", at));
    menu(666010, "Đã tắt auto săn boss");
    stops("ATTACK_MOBS");
    assertEquals(0, me.actionState);
  }

  @Test
  public void e_troBossFocusesTheEliteAndTanSatLeavesTheAvoidedOne() throws Exception {
    CheatManager.move(2590, 264);
    menu(666015, "Đã kích hoạt tự động trỏ vào boss");
    Harness.waitFor("the elite in focus", () -> me.targetMob != null && me.targetMob.kind == 1);
    MobInstance elite = me.targetMob;
    menu(666015, "Đã tắt tự động trỏ vào boss");
    setting(666105, 4, null);
    assertTrue(ChatMenu.avoidElite);
    Harness.waitFor("TranhQuai to leave the elite", () -> elite.x == -100);
    home();
    int at = Harness.logSize();
    menu(66604, "Đã kích hoạt tàn sát");
    // Tàn sát must attack mob 4 and then mob 1, and no attack on mob 4 may follow the mob 1
    // attack.
    at = Harness.logged("ATTACK_MOBS [1]", Harness.logged("ATTACK_MOBS [4]", at));
    menu(66604, "Đã tắt tàn sát");
    assertFalse(seen("ATTACK_MOBS [4]", at));
    setting(666105, 4, null);
  }

  @Test
  public void f_autoPkAttacksTheCharacterOfPkType3() throws Exception {
    home();
    int at = Harness.logSize();
    menu(666016, "Đã kích hoạt auto pk");
    Harness.logged("ATTACK_PLAYERS type=2 [KhachQua]", at);
    menu(666016, "Đã tắt auto pk");
    stops("ATTACK_PLAYERS");
    assertFalse(seen("NguoiNga", at));
  }

  @Test
  public void g_neQuaiWalksToTheSafeSpotAndBackAtFullHp() throws Exception {
    home();
    setting(666104, 1, "470");
    CheatManager.move(1900, 264);
    setting(666104, 2, null);
    CheatManager.move(2590, 264);
    setting(666104, 3, null);
    setting(666104, 0, null);
    assertTrue(CheatManager.neQuai);
    int at = Harness.logSize();
    CheatManager.attackNearest();
    at = Harness.logged("POSITION 1900,264", at);
    int potion = 0;
    // The bag must hold template id 10, or this search runs past the end of the array.
    while (me.items[potion].itemTemplate.id != 10) {
      potion++;
    }
    ActionSender.getInstance().useItem(potion);
    Harness.logged("POSITION 2590,264", at);
    setting(666104, 0, null);
    CheatManager.move(2000, 264);
    stops("POSITION 2590,264");
  }

  @Test
  public void h_pickUpsTakeWhatTheSettingsAndTheListAllow() throws Exception {
    home();
    CheatManager.move(2120, 264);
    setting(666101, 1, null);
    setting(666101, 3, null);
    assertFalse(ChatMenu.pickYen || ChatMenu.pickMaterials);
    int at = Harness.logSize();
    menu(66605, "Đã kích hoạt hút vật phẩm");
    Harness.logged("PICK 3 -> Bình HP", at);
    menu(66605, "Đã tắt hút vật phẩm");
    stops("PICK");
    // Adding template 12 as Yên lets nhặt xa take ground item 1, while Lông nhím, ground item 2,
    // must wait until pickQuills is set.
    GameInit.add((short)12, "Yên");
    menu(66600, "Đã kích hoạt nhặt xa");
    Harness.logged("PICK 1 -> Yên", at);
    Thread.sleep(700L);
    assertFalse(seen("Lông nhím", at));
    CheatManager.pickQuills = true;
    Harness.logged("PICK 2 -> Lông nhím", at);
    menu(66600, "Đã tắt nhặt xa");
    stops("PICK");
    AutoMenu.getInstance().cMenu(666102, null);
    assertEquals("Xóa Yên", ((MenuItem)GameState.currentDialog.items.elementAt(0)).label);
    Harness.keys(-5);
    assertFalse(GameInit.contains((short)12));
  }

  @Test
  public void i_rulesMobNameKindAndRange() throws Exception {
    BotThread bot = new BotThread();
    ChatMenu.avoidElite = true;
    ChatMenu.avoidLeader = false;
    ChatMenu.avoidKind3 = true;
    // With avoidElite and avoidKind3 set and avoidLeader clear, TranhQuai must move the target to
    // x -100 for kinds 1 and 3 only; kinds 0 and 2 keep x 500.
    for (int kind = 0; kind < 4; kind++) {
      MobInstance mob = new MobInstance(9, "", 100);
      mob.kind = kind;
      mob.x = 500;
      me.targetMob = mob;
      bot.TranhQuai();
      assertEquals(kind == 1 || kind == 3, mob.x == -100);
    }
    me.targetMob = null;
    CheatManager.nameMob = "";
    assertTrue(BotThread.matchesMobName("Ốc sên"));
    CheatManager.nameMob = "Bù nhìn";
    assertTrue(BotThread.matchesMobName("Bù nhìn"));
    // A set name must match whole: Bù nhìn tinh anh starts with Bù nhìn and still fails.
    assertFalse(BotThread.matchesMobName("Bù nhìn tinh anh"));
    assertTrue(BotThread.inRange(9000, 9000));
    CheatManager.move(2189, 264);
    setting(666105, 1, "300");
    setting(666105, 2, null);
    setting(666105, 3, null);
    // Standing at 2189 with range 300, the point 2290 is 101 away and counts as in range, while
    // 2600 is 411 away and does not.
    assertTrue(BotThread.inRange(2290, 264));
    assertFalse(BotThread.inRange(2600, 264));
  }
}
