package unnamed;

public final class ChatTriggerTask implements Runnable {
    public ChatTriggerTask(short id, String chat) {
        this.id = id;
        this.chat = chat;
    }

    public final void run() {
        ActionSender sender;
        if (this.id == 4) {
            BotThread.Sleep(1000L);
            if (this.chat.indexOf("Kiriko") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(4, 1, -1);
                return;
            }
            if (this.chat.indexOf("Con bi\u1ebft ta") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(4, 0, -1);
                return;
            }
            if (this.chat.indexOf("Kamakura l\u00e0") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(4, 1, -1);
                return;
            }
            if (this.chat.indexOf("Kenshinto") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(4, 2, -1);
                return;
            }
            if (this.chat.indexOf("Umayaki") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(4, 0, -1);
                return;
            }
            if (this.chat.indexOf("c\u00f3 th\u1ec3 bu\u00f4n b\u00e1n trao \u0111\u1ed5i") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(4, 1, -1);
                return;
            }
            if (this.chat.indexOf("bao nhi\u00eau tr\u01b0\u1eddng h\u1ecdc quanh \u0111\u00e2y") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(4, 0, -1);
                return;
            }
            if (this.chat.indexOf("t\u1ed5ng c\u1ed9ng bao nhi\u00eau l\u1edbp") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(4, 1, -1);
                return;
            }
            if (this.chat.indexOf("N\u1ed9i c\u00f4ng bao g\u1ed3m") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(4, 1, -1);
                return;
            }
            if (this.chat.indexOf("Ngo\u1ea1i c\u00f4ng bao g\u1ed3m") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(4, 2, -1);
                return;
            }
        }
        if (this.id == 5) {
            BotThread.Sleep(1000L);
            if (this.chat.indexOf("bao nhi\u00eau \u00f4 tr\u1ed1ng") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(5, 2, -1);
                return;
            }
            if (this.chat.indexOf("t\u1ecda \u0111\u1ed9 m\u1eb7c") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(5, 0, -1);
                return;
            }
            if (this.chat.indexOf("m\u1ea5y lo\u1ea1i ti\u1ec1n") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(5, 2, -1);
                return;
            }
            if (this.chat.indexOf("Ti\u1ec1n y\u00ean") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(5, 2, -1);
                return;
            }
            if (this.chat.indexOf("ti\u1ec1n n\u00e0o c\u00f3 th\u1ec3 chuy\u1ec3n") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(5, 1, -1);
                return;
            }
        }
        if (this.id == 6) {
            BotThread.Sleep(1000L);
            if (this.chat.indexOf("c\u00f3 bi\u1ebft khi n\u00e2ng c\u1ea5p") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(6, 0, -1);
                return;
            }
            if (this.chat.indexOf("T\u00e1ch trang b\u1ecb") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(6, 1, -1);
                return;
            }
            if (this.chat.indexOf("b\u1ecb \u0111\u01b0\u1ee3c n\u00e2ng c\u1ea5p t\u1ed1i") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(6, 2, -1);
                return;
            }
            if (this.chat.indexOf("b\u1ecb c\u0103n b\u1ea3n") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(6, 2, -1);
                return;
            }
            if (this.chat.indexOf("khi n\u00e2ng c\u1ea5p trang b\u1ecb s\u1ebd") != -1) {
                sender = ActionSender.getInstance();
                sender.selectMenu(6, 1, -1);
                return;
            }
        }
        if (this.id == 12) {
            BotThread.Sleep(1000L);
            if (this.chat.indexOf("T\u1ed1t, ") != -1) {
                CheatManager.autoNVC = false;
                CheatManager.TanSat = false;
                CheatManager.TuDanh = false;
                CheatManager.goBack = false;
                CheatManager.draw = true;
                AutoMenu.showMessage("Nh\u00e2n v\u1eadt: " + Player.getInstance().name + " \u0111\u00e3 ho\u00e0n th\u00e0nh qu\u00e1 tr\u00ecnh luy\u1ec7n t\u1eadp t\u1ef1 \u0111\u1ed9ng t\u1eeb lv1 \u0111\u1ebfn lv10. Ch\u00fac b\u1ea1n ch\u01a1i game vui v\u1ebb!");
                return;
            }
        }
        if (this.id == 12 || this.id == 3 || this.id == 7) {
            BotThread.Sleep(1000L);
            if (this.chat != null && Player.getInstance().openDialog == null && GameConstants.getCursorX() >= 0 && GameConstants.getCursorY() >= 0) {
                sender = ActionSender.getInstance();
                sender.selectMenu(Player.getInstance().targetNpc.template.id, 0, -1);
                return;
            }
        }
    }

    public short id;
    public String chat;
}
