package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import main.GameState;

public final class GameConstants
{
  public static final int ACTION_BAG = 1;
  public static final int ACTION_POTENTIAL = 2;
  public static final int ACTION_BAG_ITEM = 3;
  public static final int ACTION_USE_ITEM = 4;
  public static final int ACTION_SELECT_CHAR = 5;
  public static final int ACTION_LOGIN = 6;

  private static GameConstants instance;
  public static Vector mobs;
  public static Vector npcs;
  public static Vector items;
  public static Vector players;
  public static Vector partyMembers;
  public static Vector missiles;
  public static Vector exits;
  public static Vector chatLines;
  public static int selectedItem;
  public static int taskId;
  public static int taskNpcId;
  public static Image menuButton;
  public static Image menuButtonFocused;
  public static Image projectileImage;
  public int[] zoneCounts;

  static {
    Static.regClass(23);
    cinitclone();
  }

  public static void cinitclone() {
    instance = new GameConstants();
    mobs = new Vector();
    npcs = new Vector();
    items = new Vector();
    players = new Vector();
    partyMembers = new Vector();
    missiles = new Vector();
    exits = new Vector();
    chatLines = new Vector();
    selectedItem = 0;
    taskId = -1;
    taskNpcId = -1;
  }

  public static GameConstants getInstance() {
    return instance;
  }

  public static int getTaskId() {
    return taskId;
  }

  public static int getTaskNpcId() {
    return taskNpcId;
  }

  public static int getCursorX() {
    return Player.getInstance().x;
  }

  public static int getCursorY() {
    return Player.getInstance().y;
  }

  public static void reconnect() {
    NetworkClient.getInstance().disconnect();
    GameState.getInstance().showLogin();
  }

  public final void showTextDialog(String title, String text, boolean closeable) {
    GameState.showText(title, text);
  }

  public final void handleMenu(int action, Object data) {
    Player me = Player.getInstance();
    ObjectList vt = new ObjectList();
    switch (action) {
      case ACTION_BAG:
        for (int i = 0; me.items != null && i < me.items.length; i++) {
          vt.addElement(new MenuItem(me.items[i].itemTemplate.name + " x" + me.items[i].quantity, ACTION_BAG_ITEM, new Integer(i)));
        }
        if (vt.isEmpty()) {
          GameState.showAlert("Hành trang trống.");
          return;
        }
        GameState.menu.show(vt);
        break;
      case ACTION_POTENTIAL:
        vt.addElement(new MenuItem("Điểm tiềm năng: " + me.potentialPoints, 0));
        vt.addElement(AutoMenu.getInstance().autoPotentialItem);
        GameState.menu.show(vt);
        break;
      case ACTION_BAG_ITEM:
        selectedItem = ((Integer)data).intValue();
        vt.addElement(new MenuItem("Sử dụng", ACTION_USE_ITEM));
        vt.addElement(AutoMenu.getInstance().addToPickListItem);
        vt.addElement(AutoMenu.getInstance().useManyItem);
        AutoMenu.getInstance().addAutoUseItem(vt);
        GameState.menu.show(vt);
        break;
      case ACTION_USE_ITEM:
        ActionSender.getInstance().useItem(selectedItem);
        break;
      case ACTION_SELECT_CHAR:
        GameState.showWaiting("Đang vào game...");
        ActionSender.getInstance().selectChar((String)data);
        break;
      case ACTION_LOGIN:
        GameState.getInstance().login();
        break;
    }
  }

  public static void clears() {
    instance = null;
    mobs = null;
    npcs = null;
    items = null;
    players = null;
    partyMembers = null;
    missiles = null;
    exits = null;
    chatLines = null;
    selectedItem = 0;
    menuButton = null;
    menuButtonFocused = null;
    projectileImage = null;
  }
}
