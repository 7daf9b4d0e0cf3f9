package unnamed;

public final class Geometry implements Runnable
{
  public static double pickRange;

  static {
    Static.regClass(42);
    cinitclone();
  }

  public static void cinitclone() {
    pickRange = 80.0;
  }

  public static double distance(int x1, int y1, int x2, int y2) {
    double dx = x2 - x1;
    double dy = y2 - y1;
    return Math.sqrt(dx * dx + dy * dy);
  }

  public static boolean canAct() {
    return Player.getInstance().hp > 0;
  }

  public final void run() {
    while (CheatManager.NhatXa) {
      pickNear();
      BotThread.Sleep(500L);
    }
  }

  public static void pickNear() {
    Player me = Player.getInstance();
    if (me.name == null) {
      return;
    }
    for (int i = GameConstants.items.size() - 1; i >= 0; i--) {
      Item item = (Item)GameConstants.items.elementAt(i);
      if (distance(me.x, me.y, item.x, item.y) <= pickRange && canPick(item.itemTemplate)) {
        ActionSender.getInstance().pickItem(item.id);
        BotThread.Sleep(200L);
      }
    }
  }

  public static boolean canPick(ItemEntry template) {
    if (GameInit.contains(template.id)) {
      return true;
    }
    if (template.name.equals("Lông nhím") && CheatManager.pickQuills || template.name.equals("Da thỏ") && CheatManager.pickRabbitSkins || template.name.equals("Thảo dược") && CheatManager.pickHerbs) {
      return true;
    }
    switch (template.value) {
      case 0:
        return ChatMenu.pickEquipment;
      case 1:
        return ChatMenu.pickYen;
      case 2:
        return ChatMenu.pickPotions;
      case 3:
        return ChatMenu.pickMaterials;
      default:
        return ChatMenu.pickOther;
    }
  }

  public static void clears() {
    pickRange = 0.0;
  }
}
