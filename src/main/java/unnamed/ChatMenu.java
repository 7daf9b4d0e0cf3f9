package unnamed;

import main.GameState;

public final class ChatMenu implements CommandListener
{
  private static final int MOBS = 10;
  private static final int FOOD = 20;
  private static final int SMS = 30;
  private static final int GENERAL = 40;
  private static final int CHAT = 60;
  private static final int COMMANDS = 70;
  public static final int PICK = 80;
  private static final int SAVE = 100;
  private static final int ACCOUNT = 200;

  public static boolean avoidKind3;
  public static boolean avoidLeader;
  public static boolean avoidElite;
  public static boolean huntElite;
  public static boolean huntLeader;
  public static boolean pickEquipment;
  public static boolean pickYen;
  public static boolean pickPotions;
  public static boolean pickMaterials;
  public static boolean pickOther;
  public static boolean vendorMismatch;
  public static boolean autoSms;
  public static String sms;
  public static String zones;
  public static String chat;

  static {
    Static.regClass(44);
    cinitclone();
  }

  public static void cinitclone() {
    avoidKind3 = false;
    avoidLeader = false;
    avoidElite = false;
    huntElite = true;
    huntLeader = true;
    pickEquipment = false;
    pickYen = true;
    pickPotions = true;
    pickMaterials = true;
    pickOther = false;
    vendorMismatch = false;
    autoSms = false;
    sms = "";
    zones = "";
    chat = "";
  }

  public final void showMobSettings() {
    screen(MOBS);
  }

  public final void showFoodSettings() {
    screen(FOOD);
  }

  public final void showSmsSettings() {
    screen(SMS);
  }

  public final void showGeneralSettings() {
    screen(GENERAL);
  }

  public final void showChatSettings() {
    screen(CHAT);
  }

  public final void showCommandSettings() {
    screen(COMMANDS);
  }

  public final void showAccountSettings() {
    GameState.ratioDialog.setLabels("Tài khoản mới", "Mật khẩu mới");
    GameState.ratioDialog.show("Cấu hình", new MenuItem("Đóng", GameState.getInstance(), 8882, null), new MenuItem("Lưu", this, ACCOUNT, null), 0, 0);
  }

  private static String onOff(boolean value) {
    return value ? "Bật" : "Tắt";
  }

  public final void screen(int id) {
    String[] labels;
    switch (id) {
      case MOBS:
        labels = new String[] { "Tên quái: " + CheatManager.nameMob, "Phạm vi: " + BotThread.attackRange, "Giới hạn phạm vi: " + onOff(!CheatManager.anyRange),
            "Lấy vị trí đánh hiện tại", "Tránh tinh anh: " + onOff(avoidElite), "Tránh thủ lĩnh: " + onOff(avoidLeader), "Tránh quái loại 3: " + onOff(avoidKind3),
            "Săn tinh anh: " + onOff(huntElite), "Săn thủ lĩnh: " + onOff(huntLeader) };
        break;
      case FOOD:
        labels = new String[] { "Auto mua thức ăn: " + onOff(CheatManager.AutoTA), "Loại thức ăn (0-5): " + BotThread.foodId, "Số lượng: " + BotThread.foodAmount };
        break;
      case SMS:
        labels = new String[] { "Auto tin nhắn riêng: " + onOff(autoSms), "Nội dung: " + sms };
        break;
      case GENERAL:
        labels = new String[] { "Né quái: " + onOff(CheatManager.neQuai), "Né khi HP <= " + BotThread.dodgeHp,
            "Lấy vị trí an toàn hiện tại (" + CheatManager.safeX + "," + CheatManager.safeY + ")",
            "Lấy vị trí up hiện tại (" + BotThread.targetX + "," + BotThread.targetY + ")",
            "Hồi sinh khi go back: " + onOff(CheatManager.autoRe), "Khu A: " + CheatManager.akhu, "Khu B: " + CheatManager.bkhu,
            "Ẩn vật phẩm: " + onOff(CheatManager.anVP), "D.s hồi sinh: " + StringUtil.join(CheatManager.reviveNames) };
        break;
      case CHAT:
        labels = new String[] { "Khu chat: " + zones, "Nội dung: " + chat };
        break;
      case COMMANDS:
        labels = new String[] { "Lệnh chat: " + StringUtil.join(CheatManager.chatCommands) };
        break;
      default:
        labels = new String[] { "Trang bị: " + onOff(pickEquipment), "Yên: " + onOff(pickYen), "Thuốc, thức ăn: " + onOff(pickPotions), "Nguyên liệu: " + onOff(pickMaterials), "Khác: " + onOff(pickOther) };
    }
    ObjectList vt = new ObjectList();
    for (int i = 0; i < labels.length; i++) {
      vt.addElement(new MenuItem(labels[i], this, id + i, null));
    }
    GameState.menu.show(vt);
  }

  public final void onAction(int action, Object data) {
    if (action == ACCOUNT) {
      String username = GameState.ratioDialog.firstField.getText();
      String password = GameState.ratioDialog.secondField.getText();
      GameState.closeDialog();
      if (username.length() == 0 || password.length() == 0) {
        GameState.showAlert(MessageData.invalidInput);
        return;
      }
      SessionData.newUsername = username;
      SessionData.newPassword = password;
      Bounds.saveString("acc", username);
      Bounds.saveString("pass", password);
      AutoMenu.getInstance().askRestart();
      return;
    }
    if (action >= SAVE) {
      String text = GameState.inputDialog.textField.getText();
      GameState.closeDialog();
      try {
        save(action - SAVE, text);
      } catch (NumberFormatException e) {
        GameState.showAlert(MessageData.invalidInput);
        return;
      }
      screen(action - SAVE - (action - SAVE) % 10);
      return;
    }
    Player me = Player.getInstance();
    switch (action) {
      case MOBS + 2: CheatManager.anyRange = !CheatManager.anyRange; break;
      case MOBS + 3: CheatManager.spotX = me.x; CheatManager.spotY = me.y; break;
      case MOBS + 4: avoidElite = !avoidElite; break;
      case MOBS + 5: avoidLeader = !avoidLeader; break;
      case MOBS + 6: avoidKind3 = !avoidKind3; break;
      case MOBS + 7: huntElite = !huntElite; break;
      case MOBS + 8: huntLeader = !huntLeader; break;
      case FOOD: CheatManager.AutoTA = !CheatManager.AutoTA; break;
      case SMS: autoSms = !autoSms; break;
      case GENERAL: CheatManager.neQuai = !CheatManager.neQuai; break;
      case GENERAL + 2: CheatManager.safeX = me.x; CheatManager.safeY = me.y; break;
      case GENERAL + 3: BotThread.targetX = me.x; BotThread.targetY = me.y; break;
      case GENERAL + 4: CheatManager.autoRe = !CheatManager.autoRe; break;
      case GENERAL + 7: CheatManager.anVP = !CheatManager.anVP; break;
      case PICK: pickEquipment = !pickEquipment; break;
      case PICK + 1: pickYen = !pickYen; break;
      case PICK + 2: pickPotions = !pickPotions; break;
      case PICK + 3: pickMaterials = !pickMaterials; break;
      case PICK + 4: pickOther = !pickOther; break;
      default:
        GameState.inputDialog.show("Nhập giá trị:", new MenuItem("Lưu", this, SAVE + action, null), 0);
        return;
    }
    screen(action - action % 10);
  }

  private void save(int field, String text) {
    switch (field) {
      case MOBS: CheatManager.nameMob = text; break;
      case MOBS + 1: BotThread.attackRange = Integer.parseInt(text); break;
      case FOOD + 1: BotThread.foodId = Integer.parseInt(text); break;
      case FOOD + 2: BotThread.foodAmount = Integer.parseInt(text); break;
      case SMS + 1: sms = text; break;
      case GENERAL + 1: BotThread.dodgeHp = Integer.parseInt(text); break;
      case GENERAL + 5: CheatManager.akhu = Integer.parseInt(text); break;
      case GENERAL + 6: CheatManager.bkhu = Integer.parseInt(text); break;
      case GENERAL + 8:
        CheatManager.reviveNames.removeAllElements();
        String[] names = StringUtil.split(text, ";");
        for (int i = 0; i < names.length; i++) {
          if (names[i].trim().length() > 0) {
            CheatManager.reviveNames.addElement(names[i].trim());
          }
        }
        break;
      case CHAT: zones = text; break;
      case CHAT + 1: chat = text; break;
      case COMMANDS: CheatManager.chatCommands = StringUtil.commands(text); break;
    }
    if (field == SMS + 1 || field >= CHAT) {
      Bounds.saveString("ds_khu", zones);
      Bounds.saveString("auto_sms", sms);
      Bounds.saveString("auto_chat", chat);
      Bounds.saveString("lenh_chat", StringUtil.join(CheatManager.chatCommands));
    }
  }

  public static void clears() {
    vendorMismatch = false;
    sms = null;
    zones = null;
    chat = null;
  }
}
