package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.AutoMenu;
import unnamed.BotThread;
import unnamed.Bounds;
import unnamed.ChatMessage;
import unnamed.CheatManager;
import unnamed.CommandListener;
import unnamed.DialogData;
import unnamed.EffectBase;
import unnamed.FontSet;
import unnamed.GameConstants;
import unnamed.GameData;
import unnamed.Graphics2;
import unnamed.InputData;
import unnamed.Item;
import unnamed.MapInfo;
import unnamed.MenuItem;
import unnamed.Missile;
import unnamed.MobInstance;
import unnamed.NetworkClient;
import unnamed.NpcInstance;
import unnamed.ObjectList;
import unnamed.Player;
import unnamed.SessionData;
import unnamed.Static;
import unnamed.Waypoint;

public final class GameState extends Thread implements EffectTemplate, CommandListener {
  public static final int LOGIN = 0;
  public static final int CHARACTERS = 1;
  public static final int WORLD = 2;

  private static GameState instance;
  public static boolean running;
  public static int tick;
  public static GameData gameData;
  public static DialogData menu;
  public static DialogData inputDialog;
  public static DialogData ratioDialog;
  public static DialogData currentDialog;
  public static boolean waiting;
  public static int camX;
  public static int camY;
  public int screen;
  private final InputData accountField = new InputData();
  private final InputData passwordField = new InputData();
  private boolean passwordFocused;
  private ObjectList characters = new ObjectList();

  static {
    Static.regClass(0);
    cinitclone();
  }

  public static void cinitclone() {
    running = false;
    tick = 0;
    menu = new DialogData(DialogData.MENU);
    inputDialog = new DialogData(DialogData.INPUT);
    ratioDialog = new DialogData(DialogData.RATIO);
    currentDialog = null;
    waiting = false;
  }

  public GameState() {
    instance = this;
    GameCanvas.instance.setScene(this);
    this.accountField.label = "Tài khoản:";
    this.passwordField.label = "Mật khẩu:";
    this.passwordField.hidden = true;
  }

  public static GameState getInstance() {
    return instance;
  }

  public void run() {
    running = true;
    showLogin();
    while (running) {
      tick++;
      if (this.screen == LOGIN) {
        BotThread.loginStep = 0;
      }
      Player me = Player.getInstance();
      if (me.actionState == 4 && tick % Math.max(me.mySkill.cooldown / 50, 1) == 0 && !((CheatManager.TanSat || CheatManager.sanBoss) && me.hp > 0 && CheatManager.attackNearest())) {
        me.actionState = 0;
      }
      for (int i = EffectBase.effects.size() - 1; i >= 0; i--) {
        ((EffectBase)EffectBase.effects.elementAt(i)).update();
      }
      for (int i = GameConstants.missiles.size() - 1; i >= 0; i--) {
        ((Missile)GameConstants.missiles.elementAt(i)).update();
      }
      GameCanvas.instance.repaint();
      try {
        Thread.sleep(50L);
      } catch (InterruptedException e) {
      }
    }
  }

  public final void showLogin() {
    Player.getInstance().name = null;
    SessionData.username = Bounds.loadString("acc");
    SessionData.password = Bounds.loadString("pass");
    this.accountField.setText(SessionData.username);
    this.passwordField.setText(SessionData.password);
    this.screen = LOGIN;
    BotThread.loginStep = 0;
    closeDialog();
  }

  public final void showCharacters(ObjectList characters) {
    this.characters = characters;
    this.screen = CHARACTERS;
    BotThread.loginStep = 1;
    closeDialog();
    menu.show(characters);
  }

  public final void showWorld() {
    this.screen = WORLD;
    closeDialog();
  }

  public final void login() {
    SessionData.username = this.accountField.getText();
    SessionData.password = this.passwordField.getText();
    Bounds.saveString("acc", SessionData.username);
    Bounds.saveString("pass", SessionData.password);
    AutoMenu.Login();
  }

  public static void reset() {
    GameMidlet midlet = GameMidlet.instance;
    NetworkClient.getInstance().connect(midlet.getAppProperty("Server-Host") + ":" + midlet.getAppProperty("Server-Port"));
  }

  public static void showAlert(String text) {
    showLines(DialogData.ALERT, "", text);
  }

  public static void showWaiting(String text) {
    showLines(DialogData.WAITING, "", text);
  }

  public static void showText(String title, String text) {
    showLines(DialogData.TEXT, title, text);
  }

  public static void showConfirm(String text, MenuItem yes, MenuItem no) {
    DialogData dialog = showLines(DialogData.CONFIRM, "", text);
    dialog.setButtons(yes, no);
  }

  private static DialogData showLines(int kind, String title, String text) {
    DialogData dialog = new DialogData(kind);
    dialog.setText(title, text, GameCanvas.instance.getViewWidth() - 24);
    currentDialog = dialog;
    return dialog;
  }

  public static void closeDialog() {
    currentDialog = null;
    waiting = false;
  }

  public static void addChat(String from, String text) {
    GameConstants.chatLines.addElement(new ChatMessage(from, text));
    if (GameConstants.chatLines.size() > 3) {
      GameConstants.chatLines.removeElementAt(0);
    }
  }

  public final void onAction(int actionId, Object data) {
    if (actionId == 8882) {
      closeDialog();
    }
  }

  public final void paint(Graphics g) {
    int width = GameCanvas.instance.getViewWidth();
    int height = GameCanvas.instance.getViewHeight();
    Graphics2 context = new Graphics2(g);
    g.setColor(0x000000);
    g.fillRect(0, 0, width, height);
    Player me = Player.getInstance();
    String name = me.name;
    if (this.screen == WORLD && name != null) {
      paintWorld(context, me, name, width, height);
    } else {
      g.setColor(0xFFFF80);
      FontSet.defaultFont.drawString(context, this.screen == LOGIN ? "Đăng nhập" : "Chọn nhân vật", width / 2, 20, 2);
      if (this.screen == LOGIN) {
        InputData[] fields = { this.accountField, this.passwordField };
        for (int i = 0; i < 2; i++) {
          g.setColor(0xFFFFFF);
          FontSet.defaultFont.drawString(context, fields[i].label, 20, 60 + i * 50, 0);
          g.setColor((i == 1) == this.passwordFocused ? 0xFFFF80 : 0x808080);
          g.drawRect(20, 78 + i * 50, width - 40, 18);
          FontSet.defaultFont.drawString(context, fields[i].shown() + ((i == 1) == this.passwordFocused ? "_" : ""), 24, 80 + i * 50, 0);
        }
      }
      g.setColor(0xC0C0C0);
      FontSet.defaultFont.drawString(context, "Menu", 4, height - 16, 0);
    }
    if (currentDialog != null) {
      currentDialog.paint(context, width, height);
    }
  }

  private void paintWorld(Graphics2 context, Player me, String name, int width, int height) {
    Graphics g = context.g;
    camX = me.x - width / 2;
    camY = me.y - height / 2;
    g.setColor(0x204020);
    g.fillRect(0, 0, width, height);
    g.translate(-camX, -camY);
    g.setColor(0x808080);
    for (int i = 0; i < GameConstants.exits.size(); i++) {
      Waypoint exit = (Waypoint)GameConstants.exits.elementAt(i);
      g.drawRect(exit.x - 15, exit.y - 30, 30, 30);
    }
    for (int i = 0; i < GameConstants.items.size(); i++) {
      Item item = (Item)GameConstants.items.elementAt(i);
      g.setColor(0xFFD040);
      g.fillRect(item.x - 3, item.y - 6, 6, 6);
      FontSet.defaultFont.drawString(context, item.itemTemplate.name, item.x, item.y, 2);
    }
    for (int i = 0; i < GameConstants.npcs.size(); i++) {
      NpcInstance npc = (NpcInstance)GameConstants.npcs.elementAt(i);
      g.setColor(npc == me.targetNpc ? 0x80FFFF : 0x4080FF);
      g.fillRect(npc.x - 6, npc.y - 24, 12, 24);
      FontSet.defaultFont.drawString(context, npc.template.name, npc.x, npc.y - 38, 2);
    }
    for (int i = 0; i < GameConstants.mobs.size(); i++) {
      MobInstance mob = (MobInstance)GameConstants.mobs.elementAt(i);
      g.setColor(System.currentTimeMillis() - mob.hitTime < 300 ? 0xFFFFFF : mob.kind == 0 ? 0xC04040 : 0xFF40FF);
      g.fillRect(mob.x - 8, mob.y - 16, 16, 16);
      if (mob == me.targetMob) {
        g.setColor(0xFFFF00);
        g.drawRect(mob.x - 10, mob.y - 18, 19, 19);
      }
      FontSet.defaultFont.drawString(context, mob.getTemplate().name + " " + mob.hp, mob.x, mob.y - 30, 2);
    }
    for (int i = 0; i < GameConstants.players.size(); i++) {
      Player player = (Player)GameConstants.players.elementAt(i);
      g.setColor(player.hp > 0 ? 0x40FF40 : 0x606060);
      g.fillRect(player.x - 6, player.y - 24, 12, 24);
      FontSet.defaultFont.drawString(context, player.name, player.x, player.y - 38, 2);
    }
    g.setColor(System.currentTimeMillis() - me.hitTime < 300 ? 0xFF0000 : 0xFFFFFF);
    g.fillRect(me.x - 6, me.y - 24, 12, 24);
    FontSet.defaultFont.drawString(context, name, me.x, me.y - 38, 2);
    for (int i = 0; i < EffectBase.effects.size(); i++) {
      ((EffectBase)EffectBase.effects.elementAt(i)).draw(context);
    }
    g.translate(camX, camY);
    g.setColor(0x000000);
    g.fillRect(0, 0, width, 16);
    g.setColor(0xFFFFFF);
    FontSet.defaultFont.drawString(context, "Map " + MapInfo.mapId + " khu " + MapInfo.zoneId + "  HP " + me.hp + "/" + me.maxHp, 2, 1, 0);
    for (int i = 0; i < GameConstants.chatLines.size(); i++) {
      ChatMessage line = (ChatMessage)GameConstants.chatLines.elementAt(i);
      FontSet.defaultFont.drawString(context, line.name + ": " + line.text, 2, height - 64 + i * 14, 0);
    }
    FontSet.defaultFont.drawString(context, "Menu", 4, height - 16, 0);
  }

  public final void keyPressed(int keyCode) {
    int action = 0;
    try {
      action = GameCanvas.instance.getGameAction(keyCode);
    } catch (IllegalArgumentException e) {
    }
    if (currentDialog != null) {
      currentDialog.keyPressed(keyCode, action);
      return;
    }
    Player me = Player.getInstance();
    if (keyCode == -6) {
      ObjectList vt = new ObjectList();
      if (this.screen == WORLD) {
        vt.addElement(new MenuItem("Hành trang", GameConstants.ACTION_BAG));
        vt.addElement(new MenuItem("Tiềm năng", GameConstants.ACTION_POTENTIAL));
        AutoMenu.menu(vt);
      } else if (this.screen == LOGIN) {
        vt.addElement(new MenuItem("Đăng nhập", GameConstants.ACTION_LOGIN));
        BotThread.addSettingsMenu(vt);
      } else {
        vt = this.characters;
      }
      menu.show(vt);
    } else if (this.screen == LOGIN) {
      if (action == Canvas.UP || action == Canvas.DOWN) {
        this.passwordFocused = !this.passwordFocused;
      } else if (!(this.passwordFocused ? this.passwordField : this.accountField).keyPressed(keyCode) && action == Canvas.FIRE) {
        login();
      }
    } else if (this.screen == WORLD && me.name != null) {
      if (action == Canvas.LEFT || action == Canvas.RIGHT) {
        CheatManager.move(me.x + (action == Canvas.LEFT ? -24 : 24), me.y);
      } else if (action == Canvas.UP || action == Canvas.DOWN) {
        CheatManager.move(me.x, me.y + (action == Canvas.UP ? -24 : 24));
      } else if (action == Canvas.FIRE) {
        CheatManager.attackNearest();
      }
    }
  }

  public final void keyReleased(int keyCode) {
  }

  public final void pointerDragged(int x, int y) {
  }

  public final void pointerPressed(int x, int y) {
  }

  public final void pointerReleased(int x, int y) {
  }

  public static void clears() {
    instance = null;
    running = false;
    tick = 0;
    gameData = null;
    menu = null;
    inputDialog = null;
    ratioDialog = null;
    currentDialog = null;
    waiting = false;
  }
}
