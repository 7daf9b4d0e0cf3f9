/*
 * Exercises the client's item automations against the server log: eating and buying food, the
 * auto-use list, potential points, the fake skill, reviving, buffs and party invites. It then
 * calls a few rules directly. The tests share one login and the static state it changes, so they
 * run in name order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import main.GameState;
import main.Harness;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ItemSwitchTest {
  private static final int UP = -1, DOWN = -2, FIRE = -5, CLOSE = -7;

  @BeforeClass
  public static void start() throws Exception {
    Harness.start();
    Harness.enterWorld("Kunoichi");
  }

  private static void menu(int action) {
    AutoMenu.getInstance().cMenu(action, null);
  }

  private static String shown() {
    DialogData d = GameState.currentDialog;
    return d == null ? "" : String.join(" ", d.lines);
  }

  private static String label(int i) {
    Vector items = GameState.currentDialog.items;
    // Wraps the index, so -1 names the last entry: with 5 entries, (-1 + 5) % 5 is 4.
    return ((MenuItem)items.elementAt((i + items.size()) % items.size())).label;
  }

  private static int bagIndex(int id) {
    Item[] items = Player.getInstance().items;
    for (int i = 0; i < items.length; i++) {
      if (items[i].itemTemplate.id == id) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Builds a new array of the bag without the items whose template value is 2, except template id
   * 10, which is kept; the caller installs the array.
   */
  private static Item[] withoutFood() {
    Vector kept = new Vector();
    for (Item item : Player.getInstance().items) {
      if (item.itemTemplate.value != 2 || item.itemTemplate.id == 10) {
        kept.addElement(item);
      }
    }
    Item[] items = new Item[kept.size()];
    kept.copyInto(items);
    return items;
  }

  @Test
  public void a_eatsWhenNoFoodBuffIsOn() throws Exception {
    // The search starts at 0 because the meal, index 0 with buff 953, is expected anywhere since
    // the log began, before any step of this test.
    Harness.logged("USE_ITEM index=0 Cơm nắm qty 2, buff 953", 0);
    Harness.waitFor("the food buff", () -> !BotThread.noBuff(953));
    int n = Harness.logSize();
    // With the food buff on, clearing anTime must still not make the client use any item within
    // 300 ms.
    BotThread.anTime = 0;
    Thread.sleep(300);
    for (int i = n; i < Harness.logSize(); i++) {
      assertFalse(Harness.server.log.get(i).contains("USE_ITEM"));
    }
    menu(666014);
    assertEquals("Đã tắt tự ăn!", shown());
    menu(666014);
    assertEquals("Đã kích hoạt tự ăn!", shown());
  }

  @Test
  public void b_buysFoodAtTabemonoWhenNoneIsLeft() throws Exception {
    BotThread.chatMenu.showFoodSettings();
    // FIRE on row 0 turns buying on, and row 1 takes food type 2, which reappears as index=2 in
    // the BUY line.
    Harness.keys(FIRE, DOWN, FIRE);
    Harness.type("2");
    Harness.keys(FIRE);
    assertEquals("Auto mua thức ăn: Bật", label(0));
    assertEquals("Loại thức ăn (0-5): 2", label(1));
    Harness.keys(CLOSE);
    int n = Harness.logSize();
    // With food and buffs emptied and anTime cleared, the client must walk to 1500,264, buy 5 of
    // shop 9's entry 2 and then eat.
    Player.getInstance().items = withoutFood();
    Player.getInstance().buffs = new Vector();
    BotThread.anTime = 0;
    int at = Harness.logged("POSITION 1500,264", n);
    at = Harness.logged("BUY shop=9 index=2 qty=5 -> Bánh giầy qty 5", at);
    Harness.logged("USE_ITEM index=0 Cơm nắm", at);
    BotThread.chatMenu.showFoodSettings();
    Harness.keys(FIRE, CLOSE);
    assertFalse(CheatManager.AutoTA);
  }

  @Test
  public void c_usesTheListedItemAndSaysSo() throws Exception {
    int i = bagIndex(10);
    // Opens the bag item menu for the slot holding template id 10; its last entry adds the item to
    // the auto-use list.
    GameConstants.getInstance().handleMenu(GameConstants.ACTION_BAG_ITEM, new Integer(i));
    assertEquals("Auto sử dụng", label(-1));
    int n = Harness.logSize();
    Harness.keys(UP, FIRE);
    assertEquals("Đã thêm Bình HP vào d.s auto sử dụng.", shown());
    // Adding the item must use it once and then send a chat line about it, in that order.
    Harness.logged("CHAT \"sử dụng Bình HP\"", Harness.logged("USE_ITEM index=" + i + " Bình HP", n));
    GameConstants.getInstance().handleMenu(GameConstants.ACTION_BAG_ITEM, new Integer(i));
    assertEquals("Xóa khỏi d.s auto", label(-1));
    Harness.keys(UP, FIRE);
    assertEquals("Đã xóa Bình HP khỏi d.s auto sử dụng.", shown());
    assertTrue(CheatManager.autoUseList.isEmpty());
  }

  @Test
  public void d_addsThePointsInTheRatio() throws Exception {
    GameConstants.getInstance().handleMenu(GameConstants.ACTION_POTENTIAL, null);
    Harness.keys(DOWN, FIRE);
    assertEquals("Chakra", GameState.ratioDialog.secondField.label);
    Harness.keys(FIRE);
    assertEquals("Bạn chưa nhập tỉ lệ", shown());
    menu(66625);
    // A value beyond the int range, 2147483647, must give invalidInput and leave autoTN off.
    Harness.type("99999999999");
    Harness.keys(DOWN);
    Harness.type("3");
    Harness.keys(FIRE);
    assertEquals(MessageData.invalidInput, shown());
    assertFalse(CheatManager.autoTN);
    menu(66625);
    int n = Harness.logSize();
    Harness.type("6");
    Harness.keys(DOWN);
    Harness.type("3");
    Harness.keys(FIRE);
    assertTrue(CheatManager.autoTN);
    // With ratio 6 to 3, the log must show 10 points spent: 6 on stat 2, 3 on stat 3 and the last
    // 1 on stat 1. Each line is searched after the one before.
    n = Harness.logged("ADD_POTENTIAL stat=2 amount=6 -> points left 4", n);
    n = Harness.logged("ADD_POTENTIAL stat=3 amount=3 -> points left 1", n);
    Harness.logged("ADD_POTENTIAL stat=1 amount=1 -> points left 0", n);
  }

  @Test
  public void e_fakesTheSkillAndSaysSo() throws Exception {
    menu(66608);
    int n = Harness.logSize();
    Harness.keys(DOWN, FIRE);
    // The third entry is Đao 10x; selecting it must send a chat line and set skill template 80.
    assertEquals("Đao 10x", label(2));
    Harness.keys(DOWN, DOWN, FIRE);
    Harness.logged("CHAT \"fake skill 10x đao\"", n);
    assertEquals(80, Player.getInstance().mySkill.skillTemplate.id);
  }

  @Test
  public void f_revivesTheListedDeadNearBy() throws Exception {
    menu(66606);
    assertEquals("Vui lòng thêm nhân vật vào danh sách hồi sinh để kích hoạt tính năng này!", shown());
    assertFalse(CheatManager.autoHS);
    BotThread.chatMenu.showGeneralSettings();
    Harness.keys(UP, FIRE);
    Harness.type("NguoiNga; Ai Do");
    Harness.keys(FIRE);
    // The space after the semicolon is dropped: "NguoiNga; Ai Do" shows as NguoiNga;Ai Do.
    assertEquals("D.s hồi sinh: NguoiNga;Ai Do", label(8));
    Harness.keys(CLOSE);
    CheatManager.move(2000, 264);
    int n = Harness.logSize();
    menu(66606);
    assertEquals("Đã kích hoạt hồi sinh tự động!", shown());
    // Near 2000,264 the client must use kind 1 on NguoiNga, the kind the server treats as a revive
    // of a dead player.
    Harness.logged("USE_SKILL_ON NguoiNga kind=1 -> revived", n);
    menu(66606);
  }

  @Test
  public void g_buffsMeAndTheParty() throws Exception {
    int n = Harness.logSize();
    menu(66607);
    assertEquals("Đã kích hoạt auto buff!", shown());
    Harness.logged("USE_SKILL_ON Kunoichi kind=0 -> buff 1000 on myself", n);
    Harness.logged("USE_SKILL_ON KhachQua kind=0 -> buff on KhachQua", n);
    menu(66607);
    assertEquals("Đã tắt auto buff!", shown());
  }

  @Test
  public void h_invitesTheMemberWhoLeft() throws Exception {
    menu(666013);
    assertEquals("Đã có 2 thành viên trong nhóm. Kích hoạt tự động pt nhóm thành công!", shown());
    int n = Harness.logSize();
    Harness.server.leave("KhachQua");
    Harness.logged("INVITE KhachQua -> party Kunoichi,KhachQua", n);
    menu(666013);
    assertEquals("Đã tắt tự động pt nhóm!", shown());
    // Turning the feature off clears partyNames, so a second leave is only logged and the party
    // shrinks to one; enabling then fails.
    assertEquals(null, CheatManager.partyNames);
    n = Harness.logSize();
    Harness.server.leave("KhachQua");
    Harness.logged("LEAVE_PARTY KhachQua", n);
    Harness.waitFor("the party of one", () -> GameConstants.partyMembers.size() == 1);
    menu(666013);
    assertEquals("Nhóm của bạn phải có 2 thành viên trở lên để bật tính năng này!", shown());
    assertFalse(CheatManager.autoPT);
  }

  /**
   * Swaps in test buffs and items and puts the originals back at the end. With only the BUFF_ID
   * entry, noBuff(1000) must be false while noBuff(953) is true.
   */
  @Test
  public void r_foodAndBuffChecks() {
    Player me = Player.getInstance();
    Vector buffs = me.buffs;
    Item[] items = me.items;
    me.buffs = new Vector();
    me.buffs.addElement(new BuffEntry(AutoBuffThread.BUFF_ID));
    assertFalse(BotThread.noBuff(1000));
    assertTrue(BotThread.noBuff(953));
    assertFalse(BotThread.outOfFood());
    me.items = withoutFood();
    assertTrue(BotThread.outOfFood());
    me.items = items;
    me.buffs = buffs;
  }

  /**
   * Class 1 with 9 points and shares 5 and 2 must send 4 to stat 0 and then 1 to stat 2; classId
   * is set back to 6 afterwards.
   */
  @Test
  public void s_splitsThePointsOfAnOddClass() throws Exception {
    Player me = Player.getInstance();
    AutoMenu.potentialShare1 = 5;
    AutoMenu.potentialShare2 = 2;
    int n = Harness.logSize();
    me.charClass.classId = 1;
    me.potentialPoints = 9;
    AutoMenu.getInstance().addPotentialPoints();
    Harness.logged("ADD_POTENTIAL stat=2 amount=1", Harness.logged("ADD_POTENTIAL stat=0 amount=4", n));
    me.charClass.classId = 6;
  }

  /**
   * A second add of the same id is refused with a message and leaves one entry, and a second del
   * of it is refused too.
   */
  @Test
  public void t_addsAndRemovesTheListedItem() {
    AutoMenu.add((short)300, "Đá mài");
    AutoMenu.add((short)300, "Đá mài");
    assertEquals("Đá mài đã có trong danh sách auto sử dụng.", shown());
    assertEquals(1, CheatManager.autoUseList.size());
    AutoMenu.del((short)300, "Đá mài");
    AutoMenu.del((short)300, "Đá mài");
    assertEquals("Đá mài chưa được thêm vào d.s auto sử dụng.", shown());
    assertTrue(CheatManager.autoUseList.isEmpty());
  }
}
