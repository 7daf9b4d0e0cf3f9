package unnamed;

import java.io.IOException;
import java.util.Vector;

public final class ActionSender
{
  private static ActionSender instance;
  public CommandHandler commandHandler = new CommandHandler();

  static {
    Static.regClass(16);
    cinitclone();
  }

  public static void cinitclone() {
    instance = new ActionSender();
  }

  public static ActionSender getInstance() {
    return instance;
  }

  private void send(Packet packet) {
    NetworkClient.getInstance().sendPacket(packet);
  }

  public final void sendPosition(int x, int y) {
    Packet packet = new Packet(1);
    try {
      packet.writer.writeShort(x);
      packet.writer.writeShort(y);
    } catch (IOException e) {
    }
    send(packet);
  }

  public final void login(String username, String password, String version) {
    Packet packet = new Packet(2);
    try {
      packet.writer.writeUTF(username);
      packet.writer.writeUTF(password);
      packet.writer.writeUTF(version);
    } catch (IOException e) {
    }
    send(packet);
  }

  public final void selectChar(String name) {
    sendText(3, name);
  }

  public final void useItem(int index) {
    Packet packet = new Packet(11);
    try {
      packet.writer.writeByte(index);
    } catch (IOException e) {
    }
    send(packet);
  }

  public final void buy(int type, int id, int quantity) {
    Packet packet = new Packet(12);
    try {
      packet.writer.writeByte(type);
      packet.writer.writeShort(id);
      packet.writer.writeShort(quantity);
    } catch (IOException e) {
    }
    send(packet);
  }

  public final void chat(String text) {
    sendText(13, text);
  }

  public final void invite(String name) {
    sendText(14, name);
  }

  public final void changeZone(int zone, int x) {
    Packet packet = new Packet(15);
    try {
      packet.writer.writeByte(zone);
      packet.writer.writeByte(x);
    } catch (IOException e) {
    }
    send(packet);
  }

  public final void addPotential(int stat, int amount) {
    Packet packet = new Packet(16);
    try {
      packet.writer.writeByte(stat);
      packet.writer.writeShort(amount);
    } catch (IOException e) {
    }
    send(packet);
  }

  public final void pickItem(int id) {
    Packet packet = new Packet(17);
    try {
      packet.writer.writeShort(id);
    } catch (IOException e) {
    }
    send(packet);
  }

  public final void chatPrivate(String name, String text) {
    Packet packet = new Packet(18);
    try {
      packet.writer.writeUTF(name);
      packet.writer.writeUTF(text);
    } catch (IOException e) {
    }
    send(packet);
  }

  public final void useSkillOn(String name, int kind) {
    Packet packet = new Packet(19);
    try {
      packet.writer.writeUTF(name);
      packet.writer.writeByte(kind);
    } catch (IOException e) {
    }
    send(packet);
  }

  public final void selectMenu(int npcId, int menu, int option) {
    Packet packet = new Packet(29);
    try {
      packet.writer.writeShort(npcId);
      packet.writer.writeByte(menu);
      packet.writer.writeByte(option);
    } catch (IOException e) {
    }
    send(packet);
  }

  public final void attack(Vector mobs, Vector players, int type) {
    Packet packet;
    try {
      if (mobs.size() > 0) {
        packet = new Packet(60);
        packet.writer.writeByte(mobs.size());
        for (int i = 0; i < mobs.size(); i++) {
          packet.writer.writeByte(((MobInstance)mobs.elementAt(i)).id);
        }
      } else {
        packet = new Packet(61);
        packet.writer.writeByte(type);
        packet.writer.writeByte(players.size());
        for (int i = 0; i < players.size(); i++) {
          packet.writer.writeUTF(((Player)players.elementAt(i)).name);
        }
      }
    } catch (IOException e) {
      return;
    }
    send(packet);
  }

  public final void revive() {
    send(new Packet(-9));
  }

  public final void leaveMap() {
    send(new Packet(-17));
  }

  private void sendText(int command, String text) {
    Packet packet = new Packet(command);
    try {
      packet.writer.writeUTF(text);
    } catch (IOException e) {
    }
    send(packet);
  }

  public static void clears() {
    instance = null;
  }
}
