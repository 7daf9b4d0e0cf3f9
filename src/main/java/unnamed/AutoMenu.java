package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;
import main.GameMidlet;
import main.GameState;

public final class AutoMenu {

    public static AutoMenu instance;

    public String[] switchLabels = {"Bật ", "Tắt "};

    public final MenuItem addToPickListItem = new MenuItem("Thêm vào d.s nhặt", 66620);

    public final MenuItem useManyItem = new MenuItem("Sử dụng nhiều", 66621);

    public final MenuItem autoPotentialItem = new MenuItem("Auto cộng tiềm năng", 66625);

    public String guide = readGuide();

    public static int fakeSkillWeapon;

    public static int potentialShare1;

    public static int potentialShare2;

    public static int lastFixX;

    public static int lastFixY;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
        fakeSkillWeapon = 0;
    }

    public AutoMenu() {
    }

    public static AutoMenu getInstance() {
        if (instance == null) {
            instance = new AutoMenu();
        }
        return instance;
    }

    public static void menu(Vector vt) {
        vt.insertElementAt(new MenuItem("Menu Premium", 6660), 1);
        vt.insertElementAt(new MenuItem("Khác", 6661), 2);
    }

    public final void cMenu(int action, Object object) {
        switch (action) {
            case 6660:
                showPremiumMenu();
                break;
            case 6661:
                showOtherMenu();
                break;
            case 66600:
                CheatManager.NhatXa = !CheatManager.NhatXa;
                if (CheatManager.NhatXa) {
                    showMessage("Đã kích hoạt nhặt xa!");
                    Geometry.pickRange = 200.0;
                } else {
                    showMessage("Đã tắt nhặt xa!");
                }
                Player.settingsChanged = true;
                new Thread(new Geometry()).start();
                break;
            case 66601:
                CheatManager.goBack = !CheatManager.goBack;
                if (!CheatManager.goBack) {
                    CheatManager.goBackRecording = false;
                    CheatManager.goBackReturning = false;
                    CheatManager.farmAllowed = true;
                    CheatManager.goBackZonePending = true;
                    BotThread.hopByNpc5 = false;
                    for (int i = 0; i < BotThread.mapWaypoints.length; i++) {
                        if (BotThread.mapWaypoints[i] != null) {
                            BotThread.mapWaypoints[i] = null;
                        }
                    }
                    showMessage("Đã tắt goback!");
                } else {
                    CheatManager.goBackRecording = true;
                    CheatManager.goBackReturning = false;
                    CheatManager.farmAllowed = true;
                    showMessage("Đã bật goback. Bắt đầu lưu map. Hãy di chuyển đến map muốn up.");
                }
                Player.settingsChanged = true;
                break;
            case 66602:
                if (MapInfo.mapId == 1 || MapInfo.mapId == 27 || MapInfo.mapId == 72) {
                    CheatManager.autoNV = !CheatManager.autoNV;
                    if (CheatManager.autoNV) {
                        CheatManager.TuDanh = true;
                        ChatMenu.avoidKind3 = true;
                        ChatMenu.avoidLeader = true;
                        ChatMenu.avoidElite = true;
                        showMessage("Đã kích hoạt tự động làm nhiệm vụ mỗi ngày!");
                    } else {
                        showMessage("Đã tắt tự động làm nhiệm vụ mỗi ngày!");
                    }
                    new Thread(new AutoHuntThread()).start();
                    new Thread(new AutoTaskThread()).start();
                    Player.settingsChanged = true;
                } else {
                    showMessage("Vui lòng đến trường để bật tính năng này!");
                }
                break;
            case 66603:
                CheatManager.TuDanh = !CheatManager.TuDanh;
                if (CheatManager.TuDanh) {
                    showMessage("Đã kích hoạt tự đánh!");
                } else {
                    showMessage("Đã tắt tự đánh!");
                }
                new Thread(new AutoHuntThread()).start();
                break;
            case 66604:
                CheatManager.TanSat = !CheatManager.TanSat;
                if (CheatManager.TanSat) {
                    CheatManager.spotX = Player.getInstance().x;
                    CheatManager.spotY = Player.getInstance().y;
                    showMessage("Đã kích hoạt tàn sát!");
                } else {
                    showMessage("Đã tắt tàn sát!");
                }
                Player.settingsChanged = true;
                break;
            case 66605:
                CheatManager.AutoNhat = !CheatManager.AutoNhat;
                if (CheatManager.AutoNhat) {
                    showMessage("Đã kích hoạt hút vật phẩm!");
                    Geometry.pickRange = 80.0;
                } else {
                    showMessage("Đã tắt hút vật phẩm!");
                }
                new Thread(new AutoPickThread()).start();
                Player.settingsChanged = true;
                break;
            case 66606:
                CheatManager.autoHS = !CheatManager.autoHS;
                if (CheatManager.autoHS) {
                    if (CheatManager.reviveNames.size() < 1) {
                        showMessage("Vui lòng thêm nhân vật vào danh sách hồi sinh để kích hoạt tính năng này!");
                        CheatManager.autoHS = !CheatManager.autoHS;
                        return;
                    } else {
                        showMessage("Đã kích hoạt hồi sinh tự động!");
                    }
                } else {
                    showMessage("Đã tắt hồi sinh tự động!");
                }
                new Thread(new AutoReviveThread()).start();
                break;
            case 66607:
                CheatManager.autoBuff = !CheatManager.autoBuff;
                if (CheatManager.autoBuff) {
                    showMessage("Đã kích hoạt auto buff!");
                } else {
                    showMessage("Đã tắt auto buff!");
                }
                new Thread(new AutoBuffThread()).start();
                break;
            case 66608: // Fake Skill
                showFakeSkillMenu();
                break;
            case 66609: // Chỉ đường
                CheatManager.Line = !CheatManager.Line;
                break;
            case 66610: // Cài đặt
                showSettingsMenu();
                break;
            case 66611: // Thông tin
                showMessage("Phiên bản: NinjaPremium V6\n"
                        + "Tác giả: ToolHub.Example\n"
                        + "Trang chủ: http://toolhub.example\n"
                        + "Chúc các bạn chơi game vui vẻ!");
                break;
            case 66612:
                GameMidlet.openUrl("http://toolhub.example");
                break;
            case 66613: // Hướng dẫn
                GameConstants.getInstance().showTextDialog("Hướng Dẫn", guide, false);
                break;
            case 66620:
                GameInit.add(Player.getInstance().items[GameConstants.selectedItem].itemTemplate.id, Player.getInstance().items[GameConstants.selectedItem].itemTemplate.name);
                break;
            case 66621:
                GameState.inputDialog.show("Nhập số lượng:", new MenuItem("Sử dụng", 66622), 1);
                break;
            case 66622:
                String text = GameState.inputDialog.textField.getText();
                GameState.closeDialog();
                if (text.equals("")) {
                    GameState.showAlert(MessageData.invalidInput);
                } else {
                    try {
                        int vp = Integer.parseInt(text);
                        if (vp <= 0) {
                            GameState.showAlert(MessageData.invalidInput);
                        } else {
                            if (vp > Player.getInstance().items[GameConstants.selectedItem].quantity) {
                                vp = Player.getInstance().items[GameConstants.selectedItem].quantity;
                            }
                            for (int i = 0; i < vp; i++) {
                                ActionSender.getInstance().useItem(GameConstants.selectedItem);
                            }
                        }
                    } catch (NumberFormatException e) {
                        GameState.showAlert(MessageData.invalidInput);
                    }
                }
                break;
            case 66623:
                add(Player.getInstance().items[GameConstants.selectedItem].itemTemplate.id, Player.getInstance().items[GameConstants.selectedItem].itemTemplate.name);
                break;
            case 66624:
                del(Player.getInstance().items[GameConstants.selectedItem].itemTemplate.id, Player.getInstance().items[GameConstants.selectedItem].itemTemplate.name);
                break;
            case 66625:
                askPotentialRatio();
                break;
            case 66626:
                savePotentialRatio();
                break;
            case 666010:
                CheatManager.sanBoss = !CheatManager.sanBoss;
                if (CheatManager.sanBoss) {
                    showMessage("Đã kích hoạt auto săn boss!");
                } else {
                    showMessage("Đã tắt auto săn boss!");
                }
                break;
            case 666011: // Auto lệnh chat
                showChatCommandMenu();
                break;
            case 666012:
                BotThread.timeOut = BotThread.NOW() + 3000L;
                CheatManager.autoLogin = !CheatManager.autoLogin;
                if (CheatManager.autoLogin) {
                    showMessage("Đã kích hoạt tự động đăng nhập!");
                    BotThread.savedRangeX = Player.getInstance().mySkill.rangeX;
                    BotThread.savedRangeY = Player.getInstance().mySkill.rangeY;
                    BotThread.savedMaxTargets = Player.getInstance().mySkill.maxTargets;
                    BotThread.savedCooldown = Player.getInstance().mySkill.cooldown;
                    BotThread.savedManaCost = Player.getInstance().mySkill.manaCost;
                } else {
                    showMessage("Đã tắt tự động đăng nhập!");
                }
                break;
            case 666013: // Tự động pt nhóm
                if (CheatManager.autoPT) {
                    CheatManager.autoPT = !CheatManager.autoPT;
                    CheatManager.partyNames = null;
                    showMessage("Đã tắt tự động pt nhóm!");
                } else {
                    if (GameConstants.partyMembers.size() <= 1) {
                        showMessage("Nhóm của bạn phải có 2 thành viên trở lên để bật tính năng này!");
                    } else {
                        CheatManager.autoPT = !CheatManager.autoPT;
                        if (CheatManager.autoPT) {
                            CheatManager.partyNames = new String[GameConstants.partyMembers.size()];
                            for (int i = 0; i < GameConstants.partyMembers.size(); i++) {
                                ChatMessage member = (ChatMessage) GameConstants.partyMembers.elementAt(i);
                                CheatManager.partyNames[i] = member.name;
                            }
                            showMessage("Đã có " + CheatManager.partyNames.length + " thành viên trong nhóm. Kích hoạt tự động pt nhóm thành công!");
                        }
                    }
                }
                break;
            case 666014:
                CheatManager.autoAn = !CheatManager.autoAn;
                if (CheatManager.autoAn) {
                    showMessage("Đã kích hoạt tự ăn!");
                } else {
                    showMessage("Đã tắt tự ăn!");
                }
                break;
            case 666015:
                CheatManager.setMob = !CheatManager.setMob;
                if (CheatManager.setMob) {
                    showMessage("Đã kích hoạt tự động trỏ vào boss!");
                } else {
                    showMessage("Đã tắt tự động trỏ vào boss!");
                }
                break;
            case 666016:
                CheatManager.autoPK = !CheatManager.autoPK;
                if (CheatManager.autoPK) {
                    showMessage("Đã kích hoạt auto pk đồ sát!");
                } else {
                    showMessage("Đã tắt auto pk đồ sát!");
                }
                break;
            case 666017:
                CheatManager.autoReturn = !CheatManager.autoReturn;
                if (CheatManager.autoReturn) {
                    showMessage("Đã kích hoạt tự động quay về!");
                } else {
                    showMessage("Đã tắt tự động quay về!");
                }
                break;
            case 666018:
                CheatManager.autoNVC = !CheatManager.autoNVC;
                if (CheatManager.autoNVC) {
                    CheatManager.autoLogin = true;
                    CheatManager.AutoNhat = true;
                    CheatManager.TuDanh = true;
                    CheatManager.TanSat = true;
                    CheatManager.autoReturn = true;
                    CheatManager.resetFarmState();
                    BotThread.timeOut = BotThread.NOW() + 3000L;
                    CheatManager.nameMob = "null";
                    CheatManager.anyRange = false;
                    CheatManager.spotX = 2189;
                    CheatManager.spotY = 264;
                    BotThread.attackRange = 300;
                    Geometry.pickRange = 80.0;

                    Player.settingsChanged = true;
                    ChatMenu.pickEquipment = false;
                    ChatMenu.pickYen = true;
                    ChatMenu.pickPotions = true;
                    ChatMenu.pickMaterials = true;
                    ChatMenu.pickOther = true;

                    Player.getInstance().mySkill.rangeX = 20;
                    Player.getInstance().mySkill.rangeY = 20;
                    BotThread.savedRangeX = Player.getInstance().mySkill.rangeX;
                    BotThread.savedRangeY = Player.getInstance().mySkill.rangeY;
                    BotThread.savedMaxTargets = Player.getInstance().mySkill.maxTargets;
                    BotThread.savedCooldown = Player.getInstance().mySkill.cooldown;
                    BotThread.savedManaCost = Player.getInstance().mySkill.manaCost;
                    // Khởi động Thread
                    new Thread(new AutoPickThread()).start();
                    new Thread(new AutoHuntThread()).start();
                } else {
                    showMessage("Đã tắt tự động từ lv1 đến lv10 !");
                }
                break;
            case 666080: // Menu fake 7x 8x kiếm
                showFakeSkillLevelMenu(0);
                fakeSkillWeapon = 0;
                break;
            case 666081: // Menu fake 7x 8x đao
                showFakeSkillLevelMenu(1);
                fakeSkillWeapon = 1;
                break;
            case 666082: // Menu fake 7x 8x kunai
                showFakeSkillLevelMenu(2);
                fakeSkillWeapon = 2;
                break;
            case 666083: // Menu fake 7x 8x tiêu
                showFakeSkillLevelMenu(3);
                fakeSkillWeapon = 3;
                break;
            case 666084: // Menu fake 7x 8x quạt
                showFakeSkillLevelMenu(4);
                fakeSkillWeapon = 4;
                break;
            case 666085: // Menu fake 7x 8x cung
                showFakeSkillLevelMenu(5);
                fakeSkillWeapon = 5;
                break;
            case 666100: // Auto Chat
                showAutoChatMenu();
                break;
            case 666101: // Nhặt vật phẩm
                BotThread.stringUtil.showPickSettings();
                break;
            case 666102: // DS. Vật phẩm tự chọn
                BotThread.gameInit.showItemList();
                break;
            case 666103: // Auto tin nhắn riêng
                BotThread.chatMenu.showSmsSettings();
                break;
            case 666104: // Cài đặt chung
                BotThread.chatMenu.showGeneralSettings();
                break;
            case 666105: // Đánh quái
                BotThread.chatMenu.showMobSettings();
                break;
            case 666106:
                BotThread.chatMenu.showFoodSettings();
                break;
            case 666107:
                BotThread.chatMenu.showAccountSettings();
                break;
            case 6660110: // Bắt đầu auto lệnh chat
                if (CheatManager.chatCommands.length <= 0) {
                    showMessage("Chưa có lệnh chat nào. Hãy vào cài đặt để thêm lệnh chat!");
                } else {
                    for (int i = 0; i < CheatManager.chatCommands.length; i++) {
                        ActionSender.getInstance().commandHandler.check(CheatManager.chatCommands[i]);
                    }
                }
                break;
            case 6660111: // Cài đặt
                BotThread.chatMenu.showCommandSettings();
                break;
            case 6660800: // Fake skill 7x
                fake7x(fakeSkillWeapon);
                break;
            case 6660801: // Fake skill 8x
                fake8x(fakeSkillWeapon);
                break;
            case 6660802: // Fake skill 10x
                fake10x(fakeSkillWeapon);
                break;
            case 6661000: {
                CheatManager.autoChat = !CheatManager.autoChat;
                new Thread(new AutoChatThread()).start();
                break;
            }
            case 6661001: {
                BotThread.chatMenu.showChatSettings();
                break;
            }
            default:
                GameConstants.getInstance().handleMenu(action, object);
        }
    }

    public final void showPremiumMenu() {
        ObjectList vt = new ObjectList();
        vt.addElement(new MenuItem((CheatManager.autoNVC ? switchLabels[1] : switchLabels[0]) + "auto lv1 > lv10", 666018));
        vt.addElement(new MenuItem("Auto lệnh chat", 666011));
        vt.addElement(new MenuItem("Fake Skill", 66608));
        vt.addElement(new MenuItem((CheatManager.NhatXa ? switchLabels[1] : switchLabels[0]) + "nhặt xa", 66600));
        vt.addElement(new MenuItem((CheatManager.goBack ? switchLabels[1] : switchLabels[0]) + "go back", 66601));
        vt.addElement(new MenuItem((CheatManager.autoNV ? switchLabels[1] : switchLabels[0]) + "auto nhiệm vụ", 66602));
        vt.addElement(new MenuItem((CheatManager.sanBoss ? switchLabels[1] : switchLabels[0]) + "săn boss", 666010));
        vt.addElement(new MenuItem((CheatManager.Line ? switchLabels[1] : switchLabels[0]) + "chỉ đường", 66609));
        vt.addElement(new MenuItem((CheatManager.setMob ? switchLabels[1] : switchLabels[0]) + "tự trỏ vào boss", 666015));
        vt.addElement(new MenuItem((CheatManager.autoPK ? switchLabels[1] : switchLabels[0]) + "auto pk đồ sát", 666016));
        vt.addElement(new MenuItem((CheatManager.autoAn ? switchLabels[1] : switchLabels[0]) + "tự ăn", 666014));
        if (Player.getInstance().charClass.classId == 6) {
            vt.addElement(new MenuItem((CheatManager.autoHS ? switchLabels[1] : switchLabels[0]) + "tự động hồi sinh", 66606));
            vt.addElement(new MenuItem((CheatManager.autoBuff ? switchLabels[1] : switchLabels[0]) + "auto buff", 66607));
        }
        vt.addElement(new MenuItem((CheatManager.TuDanh ? switchLabels[1] : switchLabels[0]) + "tự đánh", 66603));
        vt.addElement(new MenuItem((CheatManager.TanSat ? switchLabels[1] : switchLabels[0]) + "tàn sát", 66604));
        vt.addElement(new MenuItem((CheatManager.AutoNhat ? switchLabels[1] : switchLabels[0]) + "hút vật phẩm", 66605));
        vt.addElement(new MenuItem((CheatManager.autoLogin ? switchLabels[1] : switchLabels[0]) + "tự động đăng nhập", 666012));
        vt.addElement(new MenuItem((CheatManager.autoPT ? switchLabels[1] : switchLabels[0]) + "tự động pt nhóm", 666013));
        vt.addElement(new MenuItem((CheatManager.autoReturn ? switchLabels[1] : switchLabels[0]) + "tự quay về", 666017));
        GameState.menu.show(vt);
    }

    public final void showOtherMenu() {
        ObjectList vt = new ObjectList();
        vt.addElement(new MenuItem("Cài đặt", 66610));
        vt.addElement(new MenuItem("Thông tin", 66611));
        vt.addElement(new MenuItem("ToolHub.Example", 66612));
        vt.addElement(new MenuItem("Hướng dẫn", 66613));
        GameState.menu.show(vt);
    }

    public final void showSettingsMenu() {
        ObjectList vt = new ObjectList();
        vt.addElement(new MenuItem("Đánh quái", 666105));
        vt.addElement(new MenuItem("Auto mua thức ăn", 666106));
        vt.addElement(new MenuItem("Cấu hình", 666107));
        vt.addElement(new MenuItem("Auto Chat", 666100));
        vt.addElement(new MenuItem("Nhặt vật phẩm", 666101));
        vt.addElement(new MenuItem("DS. Vật phẩm tự chọn", 666102));
        vt.addElement(new MenuItem("Auto tin nhắn riêng", 666103));
        vt.addElement(new MenuItem("Cài đặt chung", 666104));
        GameState.menu.show(vt);
    }

    public final void showAutoChatMenu() {
        ObjectList vt = new ObjectList();
        vt.addElement(new MenuItem(CheatManager.autoChat ? switchLabels[1] : switchLabels[0], 6661000));
        vt.addElement(new MenuItem("Cài đặt", 6661001));
        GameState.menu.show(vt);
    }

    public final void showFakeSkillMenu() {
        ObjectList vt = new ObjectList();
        vt.addElement(new MenuItem("Kiếm", 666080));
        vt.addElement(new MenuItem("Đao", 666081));
        vt.addElement(new MenuItem("Kunai", 666082));
        vt.addElement(new MenuItem("Tiêu", 666083));
        vt.addElement(new MenuItem("Quạt", 666084));
        vt.addElement(new MenuItem("Cung", 666085));
        GameState.menu.show(vt);
    }

    public final void showFakeSkillLevelMenu(int weapon) {
        switch (weapon) {
            case 0: // kiếm
                ObjectList vt1 = new ObjectList();
                vt1.addElement(new MenuItem("Kiếm 7x", 6660800));
                vt1.addElement(new MenuItem("Kiếm 8x", 6660801));
                vt1.addElement(new MenuItem("Kiếm 10x", 6660802));
                GameState.menu.show(vt1);
                break;
            case 1: // đao
                ObjectList vt2 = new ObjectList();
                vt2.addElement(new MenuItem("Đao 7x", 6660800));
                vt2.addElement(new MenuItem("Đao 8x", 6660801));
                vt2.addElement(new MenuItem("Đao 10x", 6660802));
                GameState.menu.show(vt2);
                break;
            case 2: // kunai
                ObjectList vt3 = new ObjectList();
                vt3.addElement(new MenuItem("Kunai 7x", 6660800));
                vt3.addElement(new MenuItem("Kunai 8x", 6660801));
                vt3.addElement(new MenuItem("Kunai 10x", 6660802));
                GameState.menu.show(vt3);
                break;
            case 3: // tiêu
                ObjectList vt4 = new ObjectList();
                vt4.addElement(new MenuItem("Tiêu 7x", 6660800));
                vt4.addElement(new MenuItem("Tiêu 8x", 6660801));
                vt4.addElement(new MenuItem("Tiêu 10x", 6660802));
                GameState.menu.show(vt4);
                break;
            case 4: // quạt
                ObjectList vt5 = new ObjectList();
                vt5.addElement(new MenuItem("Quạt 7x", 6660800));
                vt5.addElement(new MenuItem("Quạt 8x", 6660801));
                vt5.addElement(new MenuItem("Quạt 10x", 6660802));
                GameState.menu.show(vt5);
                break;
            case 5: // cung
                ObjectList vt6 = new ObjectList();
                vt6.addElement(new MenuItem("Cung 7x", 6660800));
                vt6.addElement(new MenuItem("Cung 8x", 6660801));
                vt6.addElement(new MenuItem("Cung 10x", 6660802));
                GameState.menu.show(vt6);
                break;
        }
    }

    public final void showChatCommandMenu() {
        ObjectList vt = new ObjectList();
        vt.addElement(new MenuItem("Bắt đầu", 6660110));
        vt.addElement(new MenuItem("Cài đặt", 6660111));
        GameState.menu.show(vt);
    }

    public final void fake7x(int weapon) {
        switch (weapon) {
            case 0: // kiếm
                Player.getInstance().mySkill.skillTemplate.id = 61;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 7x kiếm");
                break;
            case 1: // đao
                Player.getInstance().mySkill.skillTemplate.id = 65;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 7x đao");
                break;
            case 2: // kunai
                Player.getInstance().mySkill.skillTemplate.id = 63;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 7x kunai");
                break;
            case 3: // tiêu
                Player.getInstance().mySkill.skillTemplate.id = 62;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 7x tiêu");
                break;
            case 4: // quạt
                Player.getInstance().mySkill.skillTemplate.id = 66;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 7x quạt");
                break;
            case 5: // cung
                Player.getInstance().mySkill.skillTemplate.id = 64;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 7x cung");
                break;
        }
    }

    public final void fake8x(int weapon) {
        switch (weapon) {
            case 0: // kiếm
                Player.getInstance().mySkill.skillTemplate.id = 73;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 8x kiếm");
                break;
            case 1: // đao
                Player.getInstance().mySkill.skillTemplate.id = 74;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 8x đao");
                break;
            case 2: // kunai
                Player.getInstance().mySkill.skillTemplate.id = 75;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 8x kunai");
                break;
            case 3: // tiêu
                Player.getInstance().mySkill.skillTemplate.id = 78;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 8x tiêu");
                break;
            case 4: // quạt
                Player.getInstance().mySkill.skillTemplate.id = 77;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 8x quạt");
                break;
            case 5: // cung
                Player.getInstance().mySkill.skillTemplate.id = 76;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 8x cung");
                break;
        }
    }

    public final void fake10x(int weapon) {
        switch (weapon) {
            case 0: // kiếm
                Player.getInstance().mySkill.skillTemplate.id = 79;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 10x kiếm");
                break;
            case 1: // đao
                Player.getInstance().mySkill.skillTemplate.id = 80;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 10x đao");
                break;
            case 2: // kunai
                Player.getInstance().mySkill.skillTemplate.id = 81;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 10x kunai");
                break;
            case 3: // tiêu
                Player.getInstance().mySkill.skillTemplate.id = 83;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 10x tiêu");
                break;
            case 4: // quạt
                Player.getInstance().mySkill.skillTemplate.id = 84;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 10x quạt");
                break;
            case 5: // cung
                Player.getInstance().mySkill.skillTemplate.id = 82;
                ActionSender.getInstance().chat(ItemTable.read(0) + "fake skill 10x cung");
                break;
        }
    }

    public static void showMessage(String message) {
        GameState.showAlert(message);
    }

    public final void askRestart() {
        GameState.showConfirm("Bạn có muốn thoát game để cập nhật lại cấu hình không?", new MenuItem("Đồng ý", new BotThread(), 200081, null), new MenuItem("Không", GameState.getInstance(), 8882, null));
    }

    public static void showMessageAndFlag(String text) {
        GameState.showWaiting(text);
        GameState.waiting = true;
    }

    public static void Login() {
        if (!NetworkClient.getInstance().isConnected) {
            GameState.reset();
        }
        GameState.showWaiting("Đang kết nối lại...");
        if (!SessionData.newUsername.equals("")) {
            SessionData.username = SessionData.newUsername;
            SessionData.password = SessionData.newPassword;
            SessionData.newUsername = "";
            SessionData.newPassword = "";
            Bounds.saveString("acc", SessionData.username);
            Bounds.saveString("pass", SessionData.password);
        }
        ActionSender.getInstance().login(SessionData.username, SessionData.password, "1.2.2");
    }

    public String readGuide() {
        String text = null;
        try {
            final char[] x = {'/', 'x', '1', '/', 'H', 'u', 'o', 'n', 'g', 'D', 'a', 'n', '.', 't', 'x', 't'};
            final InputStream in = getClass().getResourceAsStream(new String(x));
            byte[] b = new byte[in.available()];
            in.read(b);
            in.close();
            text = new String(b, "UTF-8");
        } catch (IOException ex) {
        }
        return text;
    }

    public final void addAutoUseItem(ObjectList vt) {
        boolean found = false;
        for (int i = 0; i < CheatManager.autoUseList.size(); i++) {
            AutoVpEntry entry = (AutoVpEntry) CheatManager.autoUseList.elementAt(i);
            if (entry.id == Player.getInstance().items[GameConstants.selectedItem].itemTemplate.id) {
                found = true;
            }
        }
        if (found) {
            vt.addElement(new MenuItem("Xóa khỏi d.s auto", 66624));
        } else {
            vt.addElement(new MenuItem("Auto sử dụng", 66623));
        }
    }

    public static void add(short id, String itemName) {
        if (CheatManager.autoUseList.size() > 0) {
            for (int i = 0; i < CheatManager.autoUseList.size(); i++) {
                AutoVpEntry entry = (AutoVpEntry) CheatManager.autoUseList.elementAt(i);
                if (entry.id == id) {
                    showMessage(itemName + " đã có trong danh sách auto sử dụng.");
                    return;
                }
            }
        }
        CheatManager.autoUseList.addElement(new AutoVpEntry(id, 0L));
        showMessage("Đã thêm " + itemName + " vào d.s auto sử dụng.");
    }

    public static void del(short id, String itemName) {
        boolean found = false;
        int index = 0;
        if (CheatManager.autoUseList.size() > 0) {
            for (int i = 0; i < CheatManager.autoUseList.size(); i++) {
                AutoVpEntry entry = (AutoVpEntry) CheatManager.autoUseList.elementAt(i);
                if (entry.id == id) {
                    found = true;
                    index = i;
                }
            }
        }
        if (found) {
            CheatManager.autoUseList.removeElementAt(index);
            showMessage("Đã xóa " + itemName + " khỏi d.s auto sử dụng.");
        } else {
            showMessage(itemName + " chưa được thêm vào d.s auto sử dụng.");
        }
    }

    public static void startAutoChatThread() {
        if (Bounds.loadRecord("lenh_chat") != null) {
            new Thread(new ChatSettingsTask(Bounds.loadString("ds_khu"), Bounds.loadString("auto_sms"), Bounds.loadString("auto_chat"), Bounds.loadString("lenh_chat"))).start();
        } else {
            new Thread(new ChatSettingsTask("5;6;7;8;9;10", "đang sử dụng phiên bản ninjapremium của toolhub.example", "NinjaPremium/nToolHub.Example", "c72;n50;bang")).start();
        }
    }

    public final void askPotentialRatio() {
        if (Player.getInstance().charClass.classId % 2 == 0) {
            GameState.ratioDialog.setLabels("Thể lực", "Chakra");
        } else {
            GameState.ratioDialog.setLabels("Sức mạnh", "Thể lực");
        }
        GameState.ratioDialog.show("Nhập tỉ lệ auto tăng", new MenuItem("Đóng", GameState.getInstance(), 8882, null), new MenuItem("Ok", null, 66626, null), 1, 1);
    }

    public final void savePotentialRatio() {
        GameState.currentDialog = null;
        if (GameState.ratioDialog.firstField.getText().equals("") || GameState.ratioDialog.secondField.getText().equals("")) {
            AutoMenu.showMessage("Bạn chưa nhập tỉ lệ");
        } else {
            try {
                potentialShare1 = Integer.parseInt(GameState.ratioDialog.firstField.getText());
                potentialShare2 = Integer.parseInt(GameState.ratioDialog.secondField.getText());
                CheatManager.autoTN = true;
            } catch (NumberFormatException e) {
                GameState.showAlert(MessageData.invalidInput);
            }
        }
    }

    public final void addPotentialPoints() {
        if (Player.getInstance().potentialPoints != 0) {
            // Chia điểm tiềm năng theo tỉ lệ đã nhập, phần dư vào chỉ số thứ ba
            if (Player.getInstance().charClass.classId % 2 == 0) {
                int tlh = potentialShare1 * Player.getInstance().potentialPoints / 10;
                int tlc = potentialShare2 * Player.getInstance().potentialPoints / 10;
                int tlm = Player.getInstance().potentialPoints - tlh - tlc;
                ActionSender.getInstance().addPotential(2, tlh);
                ActionSender.getInstance().addPotential(3, tlc);
                ActionSender.getInstance().addPotential(1, tlm);
            } else {
                int tlh = potentialShare1 * Player.getInstance().potentialPoints / 10;
                int tlc = potentialShare2 * Player.getInstance().potentialPoints / 10;
                int tlm = Player.getInstance().potentialPoints - tlh - tlc;
                ActionSender.getInstance().addPotential(0, tlh);
                ActionSender.getInstance().addPotential(2, tlc);
                ActionSender.getInstance().addPotential(1, tlm);
            }
        }
    }

    public final void fix() {
        if (BotThread.lastPacketId == 1 && Geometry.distance(Player.getInstance().x, Player.getInstance().y, lastFixX, lastFixY) > 5.0 && (Player.getInstance().x > 48 && Player.getInstance().y > 48)) { // Auto fix
            ActionSender.getInstance().sendPosition(Player.getInstance().x, Player.getInstance().y);
            lastFixX = Player.getInstance().x;
            lastFixY = Player.getInstance().y;
        }
    }

    public static void clears() {
        instance = null;
        fakeSkillWeapon = 0;
        potentialShare1 = 0;
        potentialShare2 = 0;
        lastFixX = 0;
        lastFixY = 0;
    }
}
