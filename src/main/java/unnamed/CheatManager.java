package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import main.GameState;

public final class CheatManager
{
  private static CheatManager instance;
  private static Random random;
  public static boolean AutoNhat;
  public static boolean AutoTA;
  public static boolean Line;
  public static boolean NhatXa;
  public static boolean TanSat;
  public static boolean TuDanh;
  public static boolean anVP;
  public static boolean autoAn;
  public static boolean autoBuff;
  public static boolean autoChat;
  public static boolean autoHS;
  public static boolean autoLogin;
  public static boolean autoNV;
  public static boolean autoNVC;
  public static boolean autoPK;
  public static boolean autoPT;
  public static boolean autoRe;
  public static boolean autoReturn;
  public static boolean autoTN;
  public static boolean checkH;
  public static boolean anyRange;
  public static boolean draw;
  public static boolean goBackRecording;
  public static boolean goBackReturning;
  public static boolean farmAllowed;
  public static boolean goBackZonePending;
  public static boolean goBackSpotPending;
  public static boolean goBack;
  public static boolean restoreSkill;
  public static boolean pickRabbitSkins;
  public static boolean pickQuills;
  public static boolean pickHerbs;
  public static boolean neQuai;
  public static boolean sanBoss;
  public static boolean setMob;
  public static boolean zkill;
  public static int akhu;
  public static int bkhu;
  public static int spotX;
  public static int spotY;
  public static int safeX;
  public static int safeY;
  public static int skillRangeX;
  public static int skillRangeY;
  public static int hackGiay;
  public static int stateCode;
  public static int toX;
  public static int toY;
  public static String nameMob;
  public static String[] partyNames;
  public static String[] chatCommands;
  public static Vector autoUseList;
  public static Vector reviveNames;

  static {
    Static.regClass(53);
    cinitclone();
  }

  public static void cinitclone() {
    instance = new CheatManager();
    random = new Random();
    AutoNhat = false;
    AutoTA = false;
    Line = false;
    NhatXa = false;
    TanSat = false;
    TuDanh = false;
    anVP = false;
    autoAn = false;
    autoBuff = false;
    autoChat = false;
    autoHS = false;
    autoLogin = false;
    autoNV = false;
    autoNVC = false;
    autoPK = false;
    autoPT = false;
    autoRe = false;
    autoReturn = false;
    autoTN = false;
    checkH = false;
    anyRange = true;
    draw = false;
    goBackRecording = false;
    goBackReturning = false;
    farmAllowed = true;
    goBackZonePending = false;
    goBackSpotPending = false;
    goBack = false;
    restoreSkill = false;
    pickRabbitSkins = false;
    pickQuills = false;
    pickHerbs = false;
    neQuai = false;
    sanBoss = false;
    setMob = false;
    zkill = true;
    akhu = 0;
    bkhu = 0;
    spotX = 0;
    spotY = 0;
    safeX = 0;
    safeY = 0;
    skillRangeX = 0;
    skillRangeY = 0;
    hackGiay = 0;
    nameMob = "";
    partyNames = null;
    chatCommands = new String[0];
    autoUseList = new Vector();
    reviveNames = new Vector();
  }

  public static CheatManager getInstance() {
    return instance;
  }

  public static void move(int x, int y) {
    Player me = Player.getInstance();
    boolean moved = me.x != x || me.y != y;
    me.x = x;
    me.y = y;
    toX = x;
    toY = y;
    if (moved) {
      ActionSender.getInstance().sendPosition(x, y);
    }
    for (int i = 0; i < GameConstants.npcs.size(); i++) {
      NpcInstance npc = (NpcInstance)GameConstants.npcs.elementAt(i);
      if (Geometry.distance(npc.x, npc.y, x, y) <= 40.0) {
        me.targetNpc = npc;
      }
    }
    for (int i = 0; i < GameConstants.exits.size(); i++) {
      Waypoint exit = (Waypoint)GameConstants.exits.elementAt(i);
      if (Geometry.distance(exit.x, exit.y, x, y) <= 30.0) {
        ActionSender.getInstance().leaveMap();
        return;
      }
    }
  }

  public static boolean attackNearest() {
    Player me = Player.getInstance();
    MobInstance target = me.targetMob;
    if (target != null && target.x < 0) {
      GameConstants.mobs.removeElement(target);
    }
    if (target == null || !inSkillRange(me, target)) {
      target = null;
      for (int i = 0; i < GameConstants.mobs.size(); i++) {
        MobInstance mob = (MobInstance)GameConstants.mobs.elementAt(i);
        if (mob.hp > 0 && inSkillRange(me, mob) && (target == null || Geometry.distance(me.x, me.y, mob.x, mob.y) < Geometry.distance(me.x, me.y, target.x, target.y))) {
          target = mob;
        }
      }
    }
    me.targetMob = target;
    if (target == null) {
      return false;
    }
    ObjectList mobs = new ObjectList();
    mobs.addElement(target);
    ActionSender.getInstance().attack(mobs, new ObjectList(), 1);
    return true;
  }

  private static boolean inSkillRange(Player me, MobInstance mob) {
    return Math.abs(me.x - mob.x) <= me.mySkill.rangeX && Math.abs(me.y - mob.y) <= me.mySkill.rangeY;
  }

  public static void chuyenKhu(int zone) {
    int[] keeper = npcPosition(13);
    if (keeper[0] != 0 && keeper[1] != 0) {
      move(keeper[0], keeper[1]);
    }
    ActionSender.getInstance().changeZone(zone, -1);
  }

  public static int[] npcPosition(int templateId) {
    for (int i = 0; i < GameConstants.npcs.size(); i++) {
      NpcInstance npc = (NpcInstance)GameConstants.npcs.elementAt(i);
      if (npc.template.id == templateId) {
        return new int[] { npc.x, npc.y };
      }
    }
    return new int[2];
  }

  public static int randomInt(int a, int b) {
    return a + random.nextInt(b - a + 1);
  }

  public static void anThucAn() {
    Player me = Player.getInstance();
    for (int i = 0; me.items != null && i < me.items.length; i++) {
      int id = me.items[i].itemTemplate.id;
      if (id == 953 || id == 954 || id == 955 || id == 956 || id == 957 || id == 1249) {
        ActionSender.getInstance().useItem(i);
        return;
      }
    }
  }

  public static void resetFarmState() {
    BotThread.mapWaypoints = new Waypoint[250];
    BotThread.farmMapId = 0;
    goBackRecording = false;
    goBackReturning = false;
    farmAllowed = true;
    goBackZonePending = false;
    goBackSpotPending = false;
    zkill = true;
  }

  public final void updateOnlineList() {
  }

  public final void draw(Graphics g) {
    Player me = Player.getInstance();
    if (GameState.getInstance().screen != GameState.WORLD || me.name == null) {
      return;
    }
    String[] names = { "tự đánh", "tàn sát", "săn boss", "trỏ boss", "auto pk", "quay về", "né quái", "go back", "nhặt xa", "hút vp", "tự ăn", "auto lv", "nhiệm vụ", "đăng nhập", "pt nhóm", "hồi sinh", "buff", "auto chat" };
    boolean[] on = { TuDanh, TanSat, sanBoss, setMob, autoPK, autoReturn, neQuai, goBack, NhatXa, AutoNhat, autoAn, autoNVC, autoNV, autoLogin, autoPT, autoHS, autoBuff, autoChat };
    Graphics2 context = new Graphics2(g);
    int y = 18;
    g.setColor(0x80FF80);
    for (int i = 0; i < names.length; i++) {
      if (on[i]) {
        FontSet.defaultFont.drawString(context, names[i], GameCanvas.instance.getViewWidth() - 2, y, 1);
        y += 12;
      }
    }
    if (Line) {
      Bounds to = me.targetMob;
      g.setColor(0xFFFF00);
      g.drawLine(me.x - GameState.camX, me.y - 12 - GameState.camY, (to != null ? to.x : toX) - GameState.camX, (to != null ? to.y : toY) - 12 - GameState.camY);
    }
  }

  public static void clears() {
    instance = null;
    random = null;
    nameMob = null;
    partyNames = null;
    chatCommands = null;
    autoUseList = null;
    reviveNames = null;
  }
}
