package unnamed;

import java.util.Vector;

public final class Player
{
  private static Player myPlayer;
  public static boolean settingsChanged;
  public static boolean skillUpdated;
  public String name;
  public int x;
  public int y;
  public int hp;
  public int maxHp;
  public int level;
  public int pkType;
  public int actionState;
  public int potentialPoints;
  public int state;
  public int hitWidth = 12;
  public int hitHeight = 24;
  public int height = 24;
  public RankData charClass = new RankData();
  public SkillData mySkill = new SkillData();
  public Item[] items;
  public Vector buffs = new Vector();
  public TaskData task;
  public MobInstance targetMob;
  public Player targetPlayer;
  public Item targetItem;
  public NpcInstance targetNpc;
  public DialogData openDialog;
  public long hitTime;

  static {
    Static.regClass(19);
    cinitclone();
  }

  public static void cinitclone() {
    myPlayer = new Player();
    settingsChanged = false;
    skillUpdated = false;
  }

  public static Player getInstance() {
    return myPlayer;
  }

  public final void clearFocus() {
    this.targetMob = null;
    this.targetPlayer = null;
    this.targetNpc = null;
    this.targetItem = null;
  }

  public final void receiveHit(int damageMin, int damageMax, boolean special, int skinType) {
    this.hitTime = System.currentTimeMillis();
  }

  public static void clears() {
    myPlayer = null;
    settingsChanged = false;
    skillUpdated = false;
  }
}
