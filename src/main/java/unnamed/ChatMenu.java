package unnamed;

import main.GameState;

public final class ChatMenu implements CommandListener
{
  private static final int UKI = 10;
  private static final int UTA = 20;
  private static final int USMS = 30;
  private static final int UPDATE = 40;
  private static final int UCHAT = 60;
  private static final int USET = 70;
  public static final int PICK = 80;
  private static final int SAVE = 100;
  private static final int ACCOUNT = 200;

  public static boolean TT;
  public static boolean TL;
  public static boolean TA;
  public static boolean sTA;
  public static boolean sTL;
  public static boolean b0;
  public static boolean b1;
  public static boolean b2;
  public static boolean b3;
  public static boolean b8;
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
    TT = false;
    TL = false;
    TA = false;
    sTA = true;
    sTL = true;
    b0 = false;
    b1 = true;
    b2 = true;
    b3 = true;
    b8 = false;
    vendorMismatch = false;
    autoSms = false;
    sms = "";
    zones = "";
    chat = "";
  }

  public final void uki() {
    screen(UKI);
  }

  public final void uta() {
    screen(UTA);
  }

  public final void usms() {
    screen(USMS);
  }

  public final void update() {
    screen(UPDATE);
  }

  public final void uchat() {
    screen(UCHAT);
  }

  public final void uset() {
    screen(USET);
  }

  public final void upr() {
    GameState.ratioDialog.setLabels("Tài khoản mới", "Mật khẩu mới");
    GameState.ratioDialog.show("Cấu hình", new MenuItem("Đóng", GameState.getInstance(), 8882, null), new MenuItem("Lưu", this, ACCOUNT, null), 0, 0);
  }

  private static String onOff(boolean value) {
    return value ? "Bật" : "Tắt";
  }

  public final void screen(int id) {
    String[] labels;
    switch (id) {
      case UKI:
        labels = new String[] { "Tên quái: " + CheatManager.nameMob, "Phạm vi: " + BotThread.attackRange, "Giới hạn phạm vi: " + onOff(!CheatManager.anyRange),
            "Lấy vị trí đánh hiện tại", "Tránh tinh anh: " + onOff(TA), "Tránh thủ lĩnh: " + onOff(TL), "Tránh quái loại 3: " + onOff(TT),
            "Săn tinh anh: " + onOff(sTA), "Săn thủ lĩnh: " + onOff(sTL) };
        break;
      case UTA:
        labels = new String[] { "Auto mua thức ăn: " + onOff(CheatManager.AutoTA), "Loại thức ăn (0-5): " + BotThread.foodId, "Số lượng: " + BotThread.foodAmount };
        break;
      case USMS:
        labels = new String[] { "Auto tin nhắn riêng: " + onOff(autoSms), "Nội dung: " + sms };
        break;
      case UPDATE:
        labels = new String[] { "Né quái: " + onOff(CheatManager.neQuai), "Né khi HP <= " + BotThread.dodgeHp,
            "Lấy vị trí an toàn hiện tại (" + CheatManager.safeX + "," + CheatManager.safeY + ")",
            "Lấy vị trí up hiện tại (" + BotThread.targetX + "," + BotThread.targetY + ")",
            "Hồi sinh khi go back: " + onOff(CheatManager.autoRe), "Khu A: " + CheatManager.akhu, "Khu B: " + CheatManager.bkhu,
            "Ẩn vật phẩm: " + onOff(CheatManager.anVP), "D.s hồi sinh: " + StringUtil.join(CheatManager.reviveNames) };
        break;
      case UCHAT:
        labels = new String[] { "Khu chat: " + zones, "Nội dung: " + chat };
        break;
      case USET:
        labels = new String[] { "Lệnh chat: " + StringUtil.join(CheatManager.chatCommands) };
        break;
      default:
        labels = new String[] { "Trang bị: " + onOff(b0), "Yên: " + onOff(b1), "Thuốc, thức ăn: " + onOff(b2), "Nguyên liệu: " + onOff(b3), "Khác: " + onOff(b8) };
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
      AutoMenu.getInstance().kenzo();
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
      case UKI + 2: CheatManager.anyRange = !CheatManager.anyRange; break;
      case UKI + 3: CheatManager.spotX = me.x; CheatManager.spotY = me.y; break;
      case UKI + 4: TA = !TA; break;
      case UKI + 5: TL = !TL; break;
      case UKI + 6: TT = !TT; break;
      case UKI + 7: sTA = !sTA; break;
      case UKI + 8: sTL = !sTL; break;
      case UTA: CheatManager.AutoTA = !CheatManager.AutoTA; break;
      case USMS: autoSms = !autoSms; break;
      case UPDATE: CheatManager.neQuai = !CheatManager.neQuai; break;
      case UPDATE + 2: CheatManager.safeX = me.x; CheatManager.safeY = me.y; break;
      case UPDATE + 3: BotThread.targetX = me.x; BotThread.targetY = me.y; break;
      case UPDATE + 4: CheatManager.autoRe = !CheatManager.autoRe; break;
      case UPDATE + 7: CheatManager.anVP = !CheatManager.anVP; break;
      case PICK: b0 = !b0; break;
      case PICK + 1: b1 = !b1; break;
      case PICK + 2: b2 = !b2; break;
      case PICK + 3: b3 = !b3; break;
      case PICK + 4: b8 = !b8; break;
      default:
        GameState.inputDialog.show("Nhập giá trị:", new MenuItem("Lưu", this, SAVE + action, null), 0);
        return;
    }
    screen(action - action % 10);
  }

  private void save(int field, String text) {
    switch (field) {
      case UKI: CheatManager.nameMob = text; break;
      case UKI + 1: BotThread.attackRange = Integer.parseInt(text); break;
      case UTA + 1: BotThread.foodId = Integer.parseInt(text); break;
      case UTA + 2: BotThread.foodAmount = Integer.parseInt(text); break;
      case USMS + 1: sms = text; break;
      case UPDATE + 1: BotThread.dodgeHp = Integer.parseInt(text); break;
      case UPDATE + 5: CheatManager.akhu = Integer.parseInt(text); break;
      case UPDATE + 6: CheatManager.bkhu = Integer.parseInt(text); break;
      case UPDATE + 8:
        CheatManager.reviveNames.removeAllElements();
        String[] names = StringUtil.split(text, ";");
        for (int i = 0; i < names.length; i++) {
          if (names[i].trim().length() > 0) {
            CheatManager.reviveNames.addElement(names[i].trim());
          }
        }
        break;
      case UCHAT: zones = text; break;
      case UCHAT + 1: chat = text; break;
      case USET: CheatManager.chatCommands = StringUtil.commands(text); break;
    }
    if (field == USMS + 1 || field >= UCHAT) {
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
