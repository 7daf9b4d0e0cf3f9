package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import main.GameState;

public final class ImageLoader implements MessageListener
{
  private static ImageLoader instance;

  static {
    Static.regClass(14);
    cinitclone();
  }

  public static void cinitclone() {
    instance = new ImageLoader();
  }

  public static ImageLoader getInstance() {
    return instance;
  }

  public final void onMessage(Packet message) {
    try {
      apply(message.command, message.reader());
    } catch (IOException e) {
      e.printStackTrace();
    }
    BotThread.onPacket(message.command, message.getData());
  }

  public final void onDisconnected() {
    NetworkClient.getReader(NetworkClient.getInstance()).clear();
    BotThread.lastLoginTime = BotThread.NOW();
    GameState.getInstance().showLogin();
  }

  private void apply(byte command, DataInputStream in) throws IOException {
    Player me = Player.getInstance();
    switch (command) {
      case 2:
        GameState.closeDialog();
        GameState.showAlert(in.readUTF());
        break;
      case 3: {
        ObjectList vt = new ObjectList();
        int n = in.readByte();
        for (int i = 0; i < n; i++) {
          String name = in.readUTF();
          in.readByte();
          vt.addElement(new MenuItem(name + " (lv" + in.readShort() + ")", GameConstants.ACTION_SELECT_CHAR, name));
        }
        GameState.getInstance().showCharacters(vt);
        break;
      }
      case 4:
        String name = in.readUTF();
        me.charClass.classId = in.readByte();
        me.level = in.readShort();
        me.hp = in.readInt();
        me.maxHp = in.readInt();
        me.x = in.readShort();
        me.y = in.readShort();
        me.potentialPoints = in.readShort();
        me.pkType = in.readByte();
        me.mySkill.rangeX = in.readShort();
        me.mySkill.rangeY = in.readShort();
        me.mySkill.maxTargets = in.readByte();
        me.mySkill.cooldown = in.readShort();
        me.mySkill.manaCost = in.readShort();
        me.mySkill.skillTemplate.id = in.readShort();
        me.name = name;
        GameState.getInstance().showWorld();
        break;
      case 5: {
        Item[] bag = new Item[in.readByte()];
        for (int i = 0; i < bag.length; i++) {
          bag[i] = new Item(in.readShort(), in.readShort());
        }
        me.items = bag;
        break;
      }
      case 6:
        for (int n = in.readShort(); n > 0; n--) {
          ItemRegistry.register(new ItemEntry(in.readShort(), in.readUTF(), in.readShort()));
        }
        break;
      case 7: {
        Vector buffs = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
          buffs.addElement(new BuffEntry(in.readShort()));
        }
        me.buffs = buffs;
        break;
      }
      case 8: {
        GameConstants.taskId = in.readShort();
        GameConstants.taskNpcId = in.readShort();
        int step = in.readByte();
        String[] steps = new String[in.readByte()];
        for (int i = 0; i < steps.length; i++) {
          steps[i] = in.readUTF();
        }
        me.task = steps.length == 0 ? null : new TaskData(step, steps);
        break;
      }
      case 9: {
        MapInfo.mapId = in.readShort();
        MapInfo.zoneId = in.readByte();
        me.clearFocus();
        Vector npcs = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
          npcs.addElement(new NpcInstance(in.readShort(), in.readShort(), in.readShort()));
        }
        Vector mobs = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
          mobs.addElement(readMob(in));
        }
        Vector items = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
          items.addElement(readGroundItem(in));
        }
        Vector players = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
          players.addElement(readPlayer(in));
        }
        Vector exits = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
          exits.addElement(new Waypoint(in.readShort(), in.readShort()));
        }
        GameConstants.npcs = npcs;
        GameConstants.mobs = mobs;
        GameConstants.items = items;
        GameConstants.players = players;
        GameConstants.exits = exits;
        break;
      }
      case 11: {
        Vector party = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
          party.addElement(new ChatMessage(in.readUTF(), null));
        }
        GameConstants.partyMembers = party;
        break;
      }
      case 12: {
        MobInstance mob = readMob(in);
        MobInstance old = findMob(mob.id);
        if (old != null) {
          GameConstants.mobs.removeElement(old);
          if (me.targetMob == old) {
            me.targetMob = mob.hp > 0 ? mob : null;
          }
        }
        if (mob.hp > 0) {
          GameConstants.mobs.addElement(mob);
        }
        break;
      }
      case 13: {
        boolean add = in.readByte() == 1;
        Item item = readGroundItem(in);
        for (int i = GameConstants.items.size() - 1; i >= 0; i--) {
          Item old = (Item)GameConstants.items.elementAt(i);
          if (old.id == item.id) {
            GameConstants.items.removeElement(old);
            if (me.targetItem == old) {
              me.targetItem = null;
            }
          }
        }
        if (add) {
          GameConstants.items.addElement(item);
        }
        break;
      }
      case 14:
        me.hp = in.readInt();
        me.maxHp = in.readInt();
        me.x = in.readShort();
        me.y = in.readShort();
        me.potentialPoints = in.readShort();
        me.level = in.readShort();
        break;
      case 15: {
        int kind = in.readByte();
        int fromX = in.readShort();
        int fromY = in.readShort();
        if (kind == 0) {
          MobInstance mob = findMob(in.readByte());
          if (mob != null) {
            HomingShot.addFromBounds(fromX, fromY, mob);
          }
        } else {
          Player target = findPlayer(in.readUTF());
          int damage = in.readInt();
          if (target != null) {
            HomingShot.addFromPlayer(fromX, fromY, false, (short)me.level, 0, damage, damage, target);
          }
        }
        break;
      }
      case 17: {
        String from = in.readUTF();
        GameState.addChat(from, in.readUTF());
        if (ChatMenu.autoSms && !ChatMenu.sms.equals("")) {
          ActionSender.getInstance().chatPrivate(from, ChatMenu.sms);
        }
        break;
      }
      case 18: {
        Player player = readPlayer(in);
        Player old = findPlayer(player.name);
        if (old != null && old != me) {
          GameConstants.players.removeElement(old);
        }
        GameConstants.players.addElement(player);
        break;
      }
      case 19:
        GameState.showAlert(in.readUTF());
        break;
      case 20:
        for (int n = in.readByte(); n > 0; n--) {
          short id = in.readShort();
          NpcInstance.templates[id] = new Template(id, in.readUTF());
        }
        break;
      case 38: {
        short npc = in.readShort();
        Template template = NpcInstance.templates[npc];
        GameState.addChat(template == null ? "NPC " + npc : template.name, in.readUTF());
        break;
      }
    }
  }

  private static MobInstance readMob(DataInputStream in) throws IOException {
    int id = in.readByte();
    String name = in.readUTF();
    int kind = in.readByte();
    int hp = in.readInt();
    MobInstance mob = new MobInstance(id, name, in.readInt());
    mob.kind = kind;
    mob.hp = hp;
    mob.level = in.readShort();
    mob.x = in.readShort();
    mob.y = in.readShort();
    mob.status = in.readByte();
    return mob;
  }

  private static Item readGroundItem(DataInputStream in) throws IOException {
    short id = in.readShort();
    Item item = new Item(in.readShort(), 1);
    item.id = id;
    item.x = in.readShort();
    item.y = in.readShort();
    return item;
  }

  private static Player readPlayer(DataInputStream in) throws IOException {
    Player player = new Player();
    player.name = in.readUTF();
    player.charClass.classId = in.readByte();
    player.x = in.readShort();
    player.y = in.readShort();
    player.hp = in.readInt();
    player.pkType = in.readByte();
    return player;
  }

  private static MobInstance findMob(int id) {
    for (int i = 0; i < GameConstants.mobs.size(); i++) {
      MobInstance mob = (MobInstance)GameConstants.mobs.elementAt(i);
      if (mob.id == id) {
        return mob;
      }
    }
    return null;
  }

  private static Player findPlayer(String name) {
    if (name.equals(Player.getInstance().name)) {
      return Player.getInstance();
    }
    for (int i = 0; i < GameConstants.players.size(); i++) {
      Player player = (Player)GameConstants.players.elementAt(i);
      if (player.name.equals(name)) {
        return player;
      }
    }
    return null;
  }

  public static void clears() {
    instance = null;
  }
}
