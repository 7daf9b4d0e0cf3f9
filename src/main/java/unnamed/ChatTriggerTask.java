package unnamed;

public final class ChatTriggerTask implements Runnable {
    public ChatTriggerTask(short id, String chat) {
        this.id = id;
        this.chat = chat;
    }

    public final void run() {
        if (this.id == 4) {
            BotThread.Sleep(1000L);
            if (this.chat.indexOf("Kiriko") != -1) {
                ActionSender.getInstance().selectMenu(4, 1, -1);
                return;
            }
            if (this.chat.indexOf("Con biết ta") != -1) {
                ActionSender.getInstance().selectMenu(4, 0, -1);
                return;
            }
            if (this.chat.indexOf("Kamakura là") != -1) {
                ActionSender.getInstance().selectMenu(4, 1, -1);
                return;
            }
            if (this.chat.indexOf("Kenshinto") != -1) {
                ActionSender.getInstance().selectMenu(4, 2, -1);
                return;
            }
            if (this.chat.indexOf("Umayaki") != -1) {
                ActionSender.getInstance().selectMenu(4, 0, -1);
                return;
            }
            if (this.chat.indexOf("có thể buôn bán trao đổi") != -1) {
                ActionSender.getInstance().selectMenu(4, 1, -1);
                return;
            }
            if (this.chat.indexOf("bao nhiêu trường học quanh đây") != -1) {
                ActionSender.getInstance().selectMenu(4, 0, -1);
                return;
            }
            if (this.chat.indexOf("tổng cộng bao nhiêu lớp") != -1) {
                ActionSender.getInstance().selectMenu(4, 1, -1);
                return;
            }
            if (this.chat.indexOf("Nội công bao gồm") != -1) {
                ActionSender.getInstance().selectMenu(4, 1, -1);
                return;
            }
            if (this.chat.indexOf("Ngoại công bao gồm") != -1) {
                ActionSender.getInstance().selectMenu(4, 2, -1);
                return;
            }
        }
        if (this.id == 5) {
            BotThread.Sleep(1000L);
            if (this.chat.indexOf("bao nhiêu ô trống") != -1) {
                ActionSender.getInstance().selectMenu(5, 2, -1);
                return;
            }
            if (this.chat.indexOf("tọa độ mặc") != -1) {
                ActionSender.getInstance().selectMenu(5, 0, -1);
                return;
            }
            if (this.chat.indexOf("mấy loại tiền") != -1) {
                ActionSender.getInstance().selectMenu(5, 2, -1);
                return;
            }
            if (this.chat.indexOf("Tiền yên") != -1) {
                ActionSender.getInstance().selectMenu(5, 2, -1);
                return;
            }
            if (this.chat.indexOf("tiền nào có thể chuyển") != -1) {
                ActionSender.getInstance().selectMenu(5, 1, -1);
                return;
            }
        }
        if (this.id == 6) {
            BotThread.Sleep(1000L);
            if (this.chat.indexOf("có biết khi nâng cấp") != -1) {
                ActionSender.getInstance().selectMenu(6, 0, -1);
                return;
            }
            if (this.chat.indexOf("Tách trang bị") != -1) {
                ActionSender.getInstance().selectMenu(6, 1, -1);
                return;
            }
            if (this.chat.indexOf("bị được nâng cấp tối") != -1) {
                ActionSender.getInstance().selectMenu(6, 2, -1);
                return;
            }
            if (this.chat.indexOf("bị căn bản") != -1) {
                ActionSender.getInstance().selectMenu(6, 2, -1);
                return;
            }
            if (this.chat.indexOf("khi nâng cấp trang bị sẽ") != -1) {
                ActionSender.getInstance().selectMenu(6, 1, -1);
                return;
            }
        }
        if (this.id == 12) {
            BotThread.Sleep(1000L);
            if (this.chat.indexOf("Tốt, ") != -1) {
                CheatManager.autoNVC = false;
                CheatManager.TanSat = false;
                CheatManager.TuDanh = false;
                CheatManager.goBack = false;
                CheatManager.draw = true;
                AutoMenu.showMessage("Nhân vật: " + Player.getInstance().name + " đã hoàn thành quá trình luyện tập tự động từ lv1 đến lv10. Chúc bạn chơi game vui vẻ!");
                return;
            }
        }
        if (this.id == 12 || this.id == 3 || this.id == 7) {
            BotThread.Sleep(1000L);
            if (this.chat != null && Player.getInstance().openDialog == null && GameConstants.getCursorX() >= 0 && GameConstants.getCursorY() >= 0) {
                ActionSender.getInstance().selectMenu(Player.getInstance().targetNpc.template.id, 0, -1);
                return;
            }
        }
    }

    public short id;
    public String chat;
}
