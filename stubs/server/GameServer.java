/*
 * GameServer: a plain stand-in for the game's server, written for this project's tests and tries.
 * It is NOT the real server: it knows one small world (world.txt), speaks the wire protocol of
 * the client (ActionSender, ImageLoader, ConnectTask) and logs every command it gets as one readable line.
 *
 * Run: java server.GameServer [port (14444)] [world file (stubs/server/world.txt)]
 * Stdin: "drop" closes every client connection, "leave NAME" takes NAME out of the parties,
 * "pm <from> <text>" sends every client a private message, "quit" exits.
 * In-process: new GameServer(0, path); start(); port(); ... leave(name); privateAll(from, text); stop(); read the log list.
 */
package server;

import java.io.*;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;

public class GameServer {
  /** Every logged line, in order; each one is also printed to stdout. */
  public final List<String> log = Collections.synchronizedList(new ArrayList<String>());

  private static final PrintStream OUT = utf8Stdout();

  private final int wantedPort;
  private final String worldPath;
  private final List<Client> clients = new ArrayList<Client>();
  private ServerSocket serverSocket;
  private Thread acceptThread;
  private ScheduledExecutorService timer;
  private int nextClientId = 1;

  public GameServer(int port, String worldPath) {
    this.wantedPort = port;
    this.worldPath = worldPath;
  }

  /** Binds 127.0.0.1:port (0 = any free port), accepts clients on a background thread, returns at once. */
  public void start() {
    try {
      World.load(worldPath); // fail early on a bad world file
      serverSocket = new ServerSocket(wantedPort, 50, InetAddress.getByName("127.0.0.1"));
    } catch (IOException e) {
      throw new RuntimeException("cannot start: " + e.getMessage(), e);
    }
    timer = Executors.newSingleThreadScheduledExecutor(r -> {
      Thread t = new Thread(r, "GameServer-timer");
      t.setDaemon(true);
      return t;
    });
    acceptThread = new Thread(this::acceptLoop, "GameServer-accept");
    acceptThread.setDaemon(true);
    acceptThread.start();
    log("GameServer listening on 127.0.0.1:" + port() + " world " + worldPath);
  }

  public int port() {
    return serverSocket == null ? -1 : serverSocket.getLocalPort();
  }

  public void stop() {
    try {
      if (serverSocket != null) serverSocket.close();
    } catch (IOException e) {
      // closing anyway
    }
    dropAll();
    if (timer != null) timer.shutdownNow();
    log("GameServer stopped");
  }

  private List<Client> clients() {
    synchronized (clients) {
      return new ArrayList<Client>(clients);
    }
  }

  /** Closes every client connection, as if the server dropped them. */
  public void dropAll() {
    List<Client> copy = clients();
    for (Client c : copy) c.close();
    log("dropAll: " + copy.size() + " connection(s) closed");
  }

  /** Takes that member out of every client's party, as if the member left it. */
  public void leave(String name) {
    List<Client> copy = clients();
    for (Client c : copy) c.leave(name);
  }

  /** Sends every client a private message (PRIVATE) from a character of that name. */
  public void privateAll(String from, String text) {
    List<Client> copy = clients();
    for (Client c : copy) {
      try {
        c.send(17, new Out().u(from).u(text));
      } catch (IOException e) {
        // that connection is going anyway
      }
    }
    log("privateAll: from " + from + " \"" + text + "\" to " + copy.size() + " connection(s)");
  }

  void log(String line) {
    log.add(line);
    OUT.println(line);
  }

  private void acceptLoop() {
    while (!serverSocket.isClosed()) {
      try {
        Socket s = serverSocket.accept();
        Client c;
        synchronized (clients) {
          c = new Client(s, nextClientId++);
          clients.add(c);
        }
        Thread t = new Thread(c, "GameServer-C" + c.id);
        t.setDaemon(true);
        t.start();
      } catch (IOException e) {
        if (!serverSocket.isClosed()) log("accept failed: " + e.getMessage());
      }
    }
  }

  private static PrintStream utf8Stdout() {
    try {
      return new PrintStream(System.out, true, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      return System.out;
    }
  }

  public static void main(String[] a) throws Exception {
    int port = a.length > 0 ? Integer.parseInt(a[0]) : 14444;
    String path = a.length > 1 ? a[1] : "stubs/server/world.txt";
    GameServer server = new GameServer(port, path);
    server.start();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    String line;
    while ((line = in.readLine()) != null) {
      line = line.trim();
      if (line.equals("drop")) {
        server.dropAll();
      } else if (line.startsWith("leave ")) {
        server.leave(line.substring(6).trim());
      } else if (line.startsWith("pm ")) {
        String[] p = line.substring(3).split(" ", 2);
        server.privateAll(p[0], p.length > 1 ? p[1] : "");
      } else if (line.equals("quit")) {
        server.stop();
        System.exit(0);
      } else if (line.length() > 0) {
        server.log("console: unknown command '" + line + "' (drop, leave NAME, pm, quit)");
      }
    }
    server.acceptThread.join(); // stdin closed: keep serving
  }

  // ---------------------------------------------------------------- world

  static final class Item {
    int id, type, heal;
    String name;
  }

  static final class Npc {
    int tid, x, y;
  }

  static final class Mob {
    int id, kind, hp, maxHp, baseHp, level, x, y, damage, drop;
    String name;
  }

  static final class Ground {
    int id, tid, x, y;
  }

  static final class Other {
    String name;
    int cls, x, y, hp, maxHp, pk;
  }

  static final class Exit {
    int x, y, to;
  }

  static final class MapData {
    int id;
    String kind;
    final List<Npc> npcs = new ArrayList<Npc>();
    final List<Mob> mobs = new ArrayList<Mob>();
    final List<Ground> ground = new ArrayList<Ground>();
    final List<Other> players = new ArrayList<Other>();
    final List<Exit> exits = new ArrayList<Exit>();
  }

  /** A task line with its question and kill steps; a new Task() is no task. */
  static final class Task {
    int id = -1, npc = -1, questionStep = -1, questionNpc = -1, rightMenu = -1, killStep = -1, killCount;
    String[] steps = new String[0];
    String question = "", killMob = "";
  }

  static final class Char {
    String name;
    int cls, level, hp, maxHp, map, x, y, points, pk, rangeX, rangeY, maxTargets, cooldown, mana, skill;
    final List<int[]> bag = new ArrayList<int[]>(); // {templateId, quantity}
  }

  /** The whole world, loaded fresh from the file for every login. */
  static final class World {
    final Map<String, String> accounts = new HashMap<String, String>();
    final List<Char> chars = new ArrayList<Char>();
    final Map<Integer, Item> items = new LinkedHashMap<Integer, Item>();
    final Map<Integer, String> npcNames = new LinkedHashMap<Integer, String>();
    final Map<Integer, int[]> shops = new HashMap<Integer, int[]>();
    final Map<Integer, MapData> maps = new LinkedHashMap<Integer, MapData>();
    final Map<String, String> texts = new HashMap<String, String>();
    final Map<String, Integer> settings = new HashMap<String, Integer>();
    final List<String> party = new ArrayList<String>();
    final List<int[]> hops = new ArrayList<int[]>(); // {npcTemplateId, menu, option, map, x, y}
    final List<Task> tasks = new ArrayList<Task>();
    int doneNpc = -1;
    String doneText = "";
    int dailyNpc = -1, dailyKills = 0;
    String dailyText = "", dailyDone = "";
    int reviveMap = 22, reviveX = 0, reviveY = 0;

    static World load(String path) throws IOException {
      World w = new World();
      BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"));
      try {
        String line;
        int no = 0;
        Char last = null;
        while ((line = r.readLine()) != null) {
          no++;
          line = line.trim();
          if (line.length() == 0 || line.startsWith("#")) continue;
          String[] f = line.split("\\|", -1);
          for (int i = 0; i < f.length; i++) f[i] = f[i].trim();
          try {
            last = w.record(f, last);
          } catch (RuntimeException e) {
            throw new IOException(path + ":" + no + ": bad line '" + line + "' (" + e + ")");
          }
        }
      } finally {
        r.close();
      }
      return w;
    }

    private Char record(String[] f, Char last) {
      String k = f[0];
      int[] v = new int[f.length];
      for (int i = 1; i < f.length; i++) v[i] = f[i].matches("-?[0-9]+") ? Integer.parseInt(f[i]) : 0;
      if (k.equals("account")) {
        accounts.put(f[1], f[2]);
      } else if (k.equals("char")) {
        Char c = new Char();
        c.name = f[1];
        c.cls = v[2]; c.level = v[3]; c.hp = v[4]; c.maxHp = v[5];
        c.map = v[6]; c.x = v[7]; c.y = v[8]; c.points = v[9]; c.pk = v[10];
        c.rangeX = v[11]; c.rangeY = v[12]; c.maxTargets = v[13];
        c.cooldown = v[14]; c.mana = v[15]; c.skill = v[16];
        chars.add(c);
        return c;
      } else if (k.equals("bag")) {
        last.bag.add(new int[] {v[1], v[2]});
      } else if (k.equals("task")) {
        Task t = new Task();
        t.id = v[1];
        t.npc = v[2];
        t.steps = Arrays.copyOfRange(f, 3, f.length);
        tasks.add(t);
      } else if (k.equals("question")) {
        Task t = tasks.get(tasks.size() - 1);
        t.questionStep = v[1]; t.questionNpc = v[2]; t.rightMenu = v[3]; t.question = f[4];
      } else if (k.equals("taskkill")) {
        Task t = tasks.get(tasks.size() - 1);
        t.killStep = v[1]; t.killMob = f[2]; t.killCount = v[3];
      } else if (k.equals("taskdone")) {
        doneNpc = v[1]; doneText = f[2];
      } else if (k.equals("daily")) {
        dailyNpc = v[1]; dailyKills = v[2]; dailyText = f[3]; dailyDone = f[4];
      } else if (k.equals("item")) {
        Item it = new Item();
        it.id = v[1]; it.name = f[2]; it.type = v[3]; it.heal = f.length > 4 ? v[4] : 0;
        items.put(it.id, it);
      } else if (k.equals("npct")) {
        npcNames.put(v[1], f[2]);
      } else if (k.equals("shop")) {
        shops.put(v[1], Arrays.copyOfRange(v, 2, v.length));
      } else if (k.equals("map")) {
        MapData m = new MapData();
        m.id = v[1];
        m.kind = f.length > 2 ? f[2] : "field";
        maps.put(m.id, m);
      } else if (k.equals("revive")) {
        reviveMap = v[1]; reviveX = v[2]; reviveY = v[3];
      } else if (k.equals("hop")) {
        hops.add(new int[] {v[1], v[2], v[3], map(v[4]).id, v[5], v[6]});
      } else if (k.equals("exit")) {
        Exit e = new Exit();
        e.x = v[2]; e.y = v[3]; e.to = v[4];
        map(v[1]).exits.add(e);
      } else if (k.equals("npc")) {
        Npc p = new Npc();
        p.tid = v[2]; p.x = v[3]; p.y = v[4];
        map(v[1]).npcs.add(p);
      } else if (k.equals("mob")) {
        Mob m = new Mob();
        m.id = v[2]; m.name = f[3]; m.kind = v[4]; m.hp = m.maxHp = v[5]; m.baseHp = v[6];
        m.level = v[7]; m.x = v[8]; m.y = v[9]; m.damage = v[10]; m.drop = v[11];
        map(v[1]).mobs.add(m);
      } else if (k.equals("ground")) {
        Ground g = new Ground();
        g.id = v[2]; g.tid = v[3]; g.x = v[4]; g.y = v[5];
        map(v[1]).ground.add(g);
      } else if (k.equals("player")) {
        Other o = new Other();
        o.name = f[2]; o.cls = v[3]; o.x = v[4]; o.y = v[5]; o.hp = v[6]; o.maxHp = v[7]; o.pk = v[8];
        map(v[1]).players.add(o);
      } else if (k.equals("party")) {
        for (int i = 1; i < f.length; i++) if (f[i].length() > 0) party.add(f[i]);
      } else if (k.equals("text")) {
        texts.put(f[1], f[2]);
      } else if (k.equals("setting")) {
        settings.put(f[1], v[2]);
      } else {
        throw new IllegalArgumentException("unknown record " + k);
      }
      return last;
    }

    private MapData map(int id) {
      MapData m = maps.get(id);
      if (m == null) throw new IllegalArgumentException("map " + id + " not declared");
      return m;
    }

    String text(String key) {
      String t = texts.get(key);
      return t == null ? key : t;
    }

    int setting(String key, int def) {
      Integer v = settings.get(key);
      return v == null ? def : v.intValue();
    }

    String itemName(int tid) {
      Item it = items.get(tid);
      return it == null ? "item " + tid : it.name;
    }

    String npcName(int tid) {
      String s = npcNames.get(tid);
      return s == null ? "npc " + tid : s;
    }
  }

  // ---------------------------------------------------------------- message building

  static final class Out {
    final ByteArrayOutputStream buf = new ByteArrayOutputStream();
    final DataOutputStream d = new DataOutputStream(buf);

    Out b(int v) throws IOException {
      d.writeByte(v);
      return this;
    }

    Out s(int v) throws IOException {
      d.writeShort(v);
      return this;
    }

    Out i(int v) throws IOException {
      d.writeInt(v);
      return this;
    }

    Out u(String v) throws IOException {
      d.writeUTF(v);
      return this;
    }
  }

  // server -> client ids
  static final int KEY = -27, LOGIN_FAIL = 2, CHAR_LIST = 3, ME = 4, BAG = 5, ITEM_TEMPLATES = 6,
      BUFFS = 7, TASK = 8, MAP = 9, PARTY = 11, MOB = 12, GROUND_ITEM = 13,
      ME_UPDATE = 14, HIT = 15, PLAYER = 18, ALERT = 19, NPC_TEMPLATES = 20, NPC_WORDS = 38;

  // ---------------------------------------------------------------- one connection

  final class Client implements Runnable {
    final int id;
    final Socket socket;
    private InputStream in;
    private OutputStream out;
    private byte[] key;
    private int readIdx, writeIdx;
    private volatile boolean closed;

    // game state (one player per connection)
    private World w;
    private Char me;
    private int zone;
    private Task task = new Task();
    private int step, kills;
    private int dailyLeft = -1; // -1: daily task not taken yet
    private final List<String> party = new ArrayList<String>();
    private final Map<Integer, Integer> buffs = new LinkedHashMap<Integer, Integer>(); // id -> generation
    private int buffGen;
    private final int[] stats = new int[4];
    private int nextGroundId = 100;

    Client(Socket s, int id) {
      this.socket = s;
      this.id = id;
    }

    void log(String s) {
      GameServer.this.log("C" + id + " " + s);
    }

    void close() {
      closed = true;
      try {
        socket.close();
      } catch (IOException e) {
        // already closed
      }
    }

    public void run() {
      log("connected");
      try {
        in = socket.getInputStream();
        out = socket.getOutputStream();
        byte[] k = new byte[8];
        SecureRandom rnd = new SecureRandom();
        for (int i = 0; i < k.length; i++) {
          do {
            k[i] = (byte) rnd.nextInt(256);
          } while (k[i] == 0);
        }
        Out o = new Out().b(k.length);
        for (int i = 0; i < k.length; i++) o.b(k[i]);
        send(KEY, o); // in clear: key not set yet
        synchronized (this) {
          key = k;
        }
        while (true) {
          int cmd = (byte) decode(readRaw());
          int hi = decode(readRaw());
          int lo = decode(readRaw());
          int len = (hi << 8) | lo;
          byte[] data = new byte[len];
          for (int i = 0; i < len; i++) data[i] = (byte) decode(readRaw());
          synchronized (this) {
            try {
              handle(cmd, new DataInputStream(new ByteArrayInputStream(data)), len);
            } catch (EOFException e) {
              log("cmd " + cmd + ": data too short (" + len + " bytes), ignored");
            }
          }
        }
      } catch (IOException e) {
        if (!closed && !(e instanceof EOFException)) log("connection error: " + e.getMessage());
      } finally {
        close();
        synchronized (clients) {
          clients.remove(this);
        }
        log("disconnected");
      }
    }

    private int readRaw() throws IOException {
      int b = in.read();
      if (b < 0) throw new EOFException();
      return b;
    }

    private int decode(int b) {
      int r = (b ^ key[readIdx]) & 0xff;
      readIdx = (readIdx + 1) % key.length;
      return r;
    }

    synchronized void send(int cmd, Out data) throws IOException {
      byte[] d = data.buf.toByteArray();
      byte[] f = new byte[3 + d.length];
      f[0] = (byte) cmd;
      f[1] = (byte) (d.length >> 8);
      f[2] = (byte) d.length;
      System.arraycopy(d, 0, f, 3, d.length);
      if (key != null) {
        for (int i = 0; i < f.length; i++) {
          f[i] ^= key[writeIdx];
          writeIdx = (writeIdx + 1) % key.length;
        }
      }
      out.write(f);
      out.flush();
    }

    // ------------------------------------------------------------ commands

    private void handle(int cmd, DataInputStream d, int len) throws IOException {
      if (cmd == 2) {
        login(d.readUTF(), d.readUTF(), d.readUTF());
        return;
      }
      if (cmd == 3) {
        selectChar(d.readUTF());
        return;
      }
      if (me == null) {
        log("cmd " + cmd + " before entering the world, ignored");
        return;
      }
      switch (cmd) {
        case 1: {
          me.x = d.readShort();
          me.y = d.readShort();
          log("POSITION " + me.x + "," + me.y);
          break;
        }
        case 11: useItem(d.readByte()); break;
        case 12: buy(d.readByte(), d.readShort(), d.readShort()); break;
        case 13: log("CHAT \"" + d.readUTF() + "\""); break;
        case 14: invite(d.readUTF()); break;
        case 15: changeZone(d.readByte(), d.readByte()); break;
        case 16: addPotential(d.readByte(), d.readShort()); break;
        case 17: pick(d.readShort()); break;
        case 18: {
          String to = d.readUTF();
          log("PRIVATE_CHAT to=" + to + " \"" + d.readUTF() + "\"");
          break;
        }
        case 19: skillOn(d.readUTF(), d.readByte()); break;
        case 29: npcMenu(d.readShort(), d.readByte(), d.readByte()); break;
        case 60: {
          int n = d.readByte();
          int[] ids = new int[Math.max(n, 0)];
          for (int i = 0; i < ids.length; i++) ids[i] = d.readByte();
          attackMobs(ids);
          break;
        }
        case 61: {
          int type = d.readByte();
          int n = d.readByte();
          String[] names = new String[Math.max(n, 0)];
          for (int i = 0; i < names.length; i++) names[i] = d.readUTF();
          attackPlayers(type, names);
          break;
        }
        case -9: revive(); break;
        case -17: leaveMap(); break;
        default: log("UNKNOWN cmd=" + cmd + " len=" + len + ", ignored");
      }
    }

    private void login(String user, String pass, String version) throws IOException {
      String head = "LOGIN user=" + user + " version=" + version;
      World fresh = World.load(worldPath);
      String want = fresh.accounts.get(user);
      if (want == null || !want.equals(pass)) {
        String t = fresh.text("loginFail");
        send(LOGIN_FAIL, new Out().u(t));
        log(head + " -> LOGIN_FAIL " + t);
        return;
      }
      w = fresh;
      me = null;
      Out o = new Out().b(w.chars.size());
      StringBuilder names = new StringBuilder();
      for (Char c : w.chars) {
        o.u(c.name).b(c.cls).s(c.level);
        names.append(names.length() > 0 ? "," : "").append(c.name);
      }
      send(CHAR_LIST, o);
      log(head + " -> CHAR_LIST " + names);
    }

    private void selectChar(String name) throws IOException {
      if (w == null) {
        log("SELECT_CHAR " + name + " before LOGIN, ignored");
        return;
      }
      Char c = null;
      for (Char x : w.chars) if (x.name.equals(name)) c = x;
      if (c == null) {
        send(ALERT, new Out().u(w.text("noChar")));
        log("SELECT_CHAR " + name + " -> no such character");
        return;
      }
      me = c;
      zone = 0;
      task = w.tasks.isEmpty() ? new Task() : w.tasks.get(0);
      step = 0;
      kills = 0;
      dailyLeft = -1;
      party.clear();
      party.addAll(w.party);
      buffs.clear();
      resetMobs();

      Out o = new Out().s(w.items.size());
      for (Item it : w.items.values()) o.s(it.id).u(it.name).s(it.type);
      send(ITEM_TEMPLATES, o);
      o = new Out().b(w.npcNames.size());
      for (Map.Entry<Integer, String> e : w.npcNames.entrySet()) o.s(e.getKey()).u(e.getValue());
      send(NPC_TEMPLATES, o);
      sendBag();
      sendBuffs();
      sendTask();
      sendMap();
      sendParty();
      // the character last: the client enters the world with it, so the world is all there by then
      send(ME, new Out().u(me.name).b(me.cls).s(me.level).i(me.hp).i(me.maxHp).s(me.x).s(me.y)
          .s(me.points).b(me.pk).s(me.rangeX).s(me.rangeY).b(me.maxTargets).s(me.cooldown)
          .s(me.mana).s(me.skill));
      log("SELECT_CHAR " + name + " -> map " + me.map + " zone " + zone + " at " + me.x + "," + me.y);
    }

    private void leaveMap() throws IOException {
      MapData m = map();
      Exit near = null;
      for (Exit e : m.exits) {
        long dx = e.x - me.x, dy = e.y - me.y;
        if (dx * dx + dy * dy <= 30 * 30) near = e;
      }
      if (near == null || w.maps.get(near.to) == null) {
        log("LEAVE_MAP " + me.map + " -> no exit near " + me.x + "," + me.y);
        return;
      }
      int from = me.map;
      MapData target = w.maps.get(near.to);
      Exit back = null;
      for (Exit e : target.exits) if (e.to == from) back = e;
      if (back == null && !target.exits.isEmpty()) back = target.exits.get(0);
      // placed a little inside the map, so that a step does not take the exit back at once
      place(target.id, back != null ? back.x + (back.x < 200 ? 80 : -80) : 100, back != null ? back.y : 100);
      log("LEAVE_MAP " + from + " -> " + me.map + " at " + me.x + "," + me.y);
    }

    private void changeZone(int z, int x) throws IOException {
      int zones = w.setting("zones", 30);
      if (z < 0 || z >= zones) {
        log("CHANGE_ZONE " + z + " x=" + x + " -> no such zone (0.." + (zones - 1) + ")");
        return;
      }
      zone = z;
      resetMobs();
      sendMap();
      log("CHANGE_ZONE " + z + " x=" + x + " -> map " + me.map + " zone " + zone);
    }

    private void npcMenu(int npc, int menu, int option) throws IOException {
      String head = "NPC_MENU npc=" + npc + " menu=" + menu + " option=" + option + " -> ";
      for (int[] h : w.hops) {
        if (h[0] == npc && h[1] == menu && h[2] == option) {
          place(h[3], h[4], h[5]);
          log(head + "hop to map " + me.map + " at " + me.x + "," + me.y);
          return;
        }
      }
      if (task.id >= 0 && npc == task.npc) {
        String r = taskMenu(menu, option);
        if (r != null) {
          log(head + r);
          return;
        }
      }
      if (npc == w.dailyNpc && w.dailyNpc >= 0) {
        if (dailyLeft < 0) dailyLeft = w.dailyKills;
        String t = dailyLeft > 0 ? w.dailyText.replace("%d", String.valueOf(dailyLeft)) : w.dailyDone;
        say(npc, t);
        log(head + "daily: " + t);
        return;
      }
      if (option != -1) {
        say(npc, w.text("greeting"));
        log(head + w.npcName(npc) + " greets");
      } else {
        log(head + w.npcName(npc) + " (nothing to answer)");
      }
    }

    /** Task flow at the task NPC; null when this menu is not part of the task. */
    private String taskMenu(int menu, int option) throws IOException {
      if (step == task.questionStep) {
        if (option != -1) {
          say(task.questionNpc, task.question);
          return "question: " + task.question;
        }
        if (menu == task.rightMenu) return "right answer, " + advance();
        say(task.questionNpc, w.text("wrongAnswer"));
        return "wrong answer";
      }
      if (step == task.killStep) return null;
      if (step == task.steps.length - 1) {
        say(w.doneNpc, w.doneText);
        int next = w.tasks.indexOf(task) + 1;
        task = next < w.tasks.size() ? w.tasks.get(next) : new Task();
        step = 0;
        kills = 0;
        sendTask();
        return task.id >= 0 ? "task done, next task " + task.id : "task done, no task left";
      }
      return advance();
    }

    private String advance() throws IOException {
      step++;
      sendTask();
      return "task step " + step + " (" + (step < task.steps.length ? task.steps[step] : "") + ")";
    }

    private void buy(int shop, int index, int qty) throws IOException {
      String head = "BUY shop=" + shop + " index=" + index + " qty=" + qty + " -> ";
      int[] ids = w.shops.get(shop);
      if (ids == null || index < 0 || index >= ids.length || qty <= 0) {
        log(head + "nothing bought");
        return;
      }
      int total = addToBag(ids[index], qty);
      sendBag();
      log(head + w.itemName(ids[index]) + " qty " + total);
    }

    private void attackMobs(int[] ids) throws IOException {
      StringBuilder r = new StringBuilder("ATTACK_MOBS [");
      for (int i = 0; i < ids.length; i++) r.append(i > 0 ? "," : "").append(ids[i]);
      r.append("] -> ");
      if (me.hp <= 0) {
        log(r + "ignored, the character is dead");
        return;
      }
      int dmg = w.setting("attackDamage", 60);
      for (int i = 0; i < ids.length; i++) {
        if (i > 0) r.append("; ");
        Mob m = mob(ids[i]);
        if (m == null) {
          r.append("no mob ").append(ids[i]);
          continue;
        }
        if (m.hp <= 0) {
          r.append(m.name).append(" already dead");
          continue;
        }
        m.hp = Math.max(0, m.hp - dmg);
        send(HIT, new Out().b(0).s(me.x).s(me.y).b(m.id).i(dmg));
        send(MOB, mobRecord(new Out(), m));
        r.append(m.name).append(" hp ").append(m.hp).append('/').append(m.maxHp);
        if (m.hp == 0) {
          r.append(" dead");
          mobDied(m, r);
        } else if (me.hp > 0) {
          me.hp = Math.max(0, me.hp - m.damage);
          send(HIT, new Out().b(1).s(m.x).s(m.y).u(me.name).i(m.damage));
          sendMeUpdate();
          r.append(", hits back ").append(m.damage).append(" -> me hp ").append(me.hp).append('/').append(me.maxHp);
          if (me.hp == 0) r.append(" (dead)");
        }
      }
      log(r.toString());
    }

    private void mobDied(final Mob m, StringBuilder r) throws IOException {
      Ground g = new Ground();
      g.id = nextGroundId++;
      g.tid = w.items.containsKey(m.drop) ? m.drop : 12;
      g.x = m.x;
      g.y = m.y;
      map().ground.add(g);
      send(GROUND_ITEM, new Out().b(1).s(g.id).s(g.tid).s(g.x).s(g.y));
      r.append(", drops ").append(w.itemName(g.tid)).append(" #").append(g.id);
      if (task.id >= 0 && step == task.killStep && m.name.equals(task.killMob)) {
        kills++;
        r.append(", task kills ").append(kills).append('/').append(task.killCount);
        if (kills >= task.killCount) r.append(", ").append(advance());
      }
      if (dailyLeft > 0) {
        dailyLeft--;
        r.append(", daily left ").append(dailyLeft);
      }
      final int mapId = me.map;
      timer.schedule(() -> {
        synchronized (Client.this) {
          if (closed || m.hp > 0) return;
          m.hp = m.maxHp;
          try {
            if (me != null && me.map == mapId) send(MOB, mobRecord(new Out(), m));
          } catch (IOException e) {
            return;
          }
          log("RESPAWN map " + mapId + " mob " + m.id + " " + m.name + " hp " + m.hp);
        }
      }, w.setting("respawnMs", 5000), TimeUnit.MILLISECONDS);
    }

    private void attackPlayers(int type, String[] names) throws IOException {
      StringBuilder r = new StringBuilder("ATTACK_PLAYERS type=" + type + " [");
      for (int i = 0; i < names.length; i++) r.append(i > 0 ? "," : "").append(names[i]);
      r.append("] -> ");
      int dmg = w.setting("attackDamage", 60);
      for (int i = 0; i < names.length; i++) {
        if (i > 0) r.append("; ");
        Other o = player(names[i]);
        if (o == null) {
          r.append("no ").append(names[i]).append(" here");
          continue;
        }
        o.hp = Math.max(0, o.hp - dmg);
        send(HIT, new Out().b(1).s(me.x).s(me.y).u(o.name).i(dmg));
        send(PLAYER, playerRecord(new Out(), o));
        r.append(o.name).append(" hp ").append(o.hp).append('/').append(o.maxHp);
      }
      log(r.toString());
    }

    private void pick(int gid) throws IOException {
      Ground g = null;
      for (Ground x : map().ground) if (x.id == gid) g = x;
      if (g == null) {
        log("PICK " + gid + " -> nothing with that id here");
        return;
      }
      map().ground.remove(g);
      int total = addToBag(g.tid, 1);
      send(GROUND_ITEM, new Out().b(0).s(g.id).s(g.tid).s(g.x).s(g.y));
      sendBag();
      log("PICK " + gid + " -> " + w.itemName(g.tid) + ", bag qty " + total);
    }

    private void useItem(int index) throws IOException {
      if (index < 0 || index >= me.bag.size()) {
        log("USE_ITEM index=" + index + " -> no item there");
        return;
      }
      int[] e = me.bag.get(index);
      Item it = w.items.get(e[0]);
      e[1]--;
      if (e[1] <= 0) me.bag.remove(index);
      StringBuilder r = new StringBuilder("USE_ITEM index=" + index + " " + w.itemName(e[0]) + " qty " + Math.max(e[1], 0));
      sendBag();
      addBuff(e[0]);
      sendBuffs();
      r.append(", buff ").append(e[0]);
      if (it != null && it.type == 2 && it.heal > 0 && me.hp > 0) {
        me.hp = Math.min(me.maxHp, me.hp + it.heal);
        sendMeUpdate();
        r.append(", hp ").append(me.hp).append('/').append(me.maxHp);
      }
      log(r.toString());
    }

    private void revive() throws IOException {
      int was = me.hp;
      me.hp = me.maxHp;
      zone = 0;
      place(w.reviveMap, w.reviveX, w.reviveY);
      log("REVIVE (hp was " + was + ") -> map " + me.map + " zone 0 at " + me.x + "," + me.y + " hp " + me.hp + "/" + me.maxHp);
    }

    private void invite(String name) throws IOException {
      if (!name.equals(me.name) && !party.contains(name)) party.add(name);
      sendParty();
      StringBuilder r = new StringBuilder(me.name);
      for (String p : party) r.append(',').append(p);
      log("INVITE " + name + " -> party " + r);
    }

    synchronized void leave(String name) {
      if (me == null || !party.remove(name)) return;
      try {
        sendParty();
      } catch (IOException e) {
        return;
      }
      log("LEAVE_PARTY " + name);
    }

    private void skillOn(String name, int kind) throws IOException {
      String head = "USE_SKILL_ON " + name + " kind=" + kind + " -> ";
      if (kind == 1) {
        Other o = player(name);
        if (o == null || o.hp > 0) {
          log(head + (o == null ? "no " + name + " here" : name + " is not dead"));
          return;
        }
        o.hp = o.maxHp;
        send(PLAYER, playerRecord(new Out(), o));
        log(head + "revived, hp " + o.hp + "/" + o.maxHp);
      } else if (name.equals(me.name)) {
        int b = w.setting("selfBuff", 1000);
        addBuff(b);
        sendBuffs();
        log(head + "buff " + b + " on myself");
      } else {
        log(head + "buff on " + name);
      }
    }

    private void addPotential(int stat, int amount) throws IOException {
      String head = "ADD_POTENTIAL stat=" + stat + " amount=" + amount + " -> ";
      if (stat < 0 || stat > 3 || amount <= 0 || amount > me.points) {
        log(head + "refused (points " + me.points + ")");
        return;
      }
      me.points -= amount;
      stats[stat] += amount;
      sendMeUpdate();
      log(head + "points left " + me.points + ", stat " + stat + " +" + stats[stat]);
    }

    // ------------------------------------------------------------ helpers

    private MapData map() {
      return w.maps.get(me.map);
    }

    private Mob mob(int mid) {
      for (Mob m : map().mobs) if (m.id == mid) return m;
      return null;
    }

    private Other player(String name) {
      for (Other o : map().players) if (o.name.equals(name)) return o;
      return null;
    }

    /** Puts the character in that map at that place and sends the map change. */
    private void place(int map, int x, int y) throws IOException {
      me.map = map;
      me.x = x;
      me.y = y;
      resetMobs();
      sendMap();
      sendMeUpdate();
    }

    private void resetMobs() {
      MapData m = map();
      if (m != null) for (Mob x : m.mobs) x.hp = x.maxHp;
    }

    private int addToBag(int tid, int qty) {
      for (int[] e : me.bag) {
        if (e[0] == tid) {
          e[1] += qty;
          return e[1];
        }
      }
      me.bag.add(new int[] {tid, qty});
      return qty;
    }

    private void addBuff(final int tid) {
      final int gen = ++buffGen;
      buffs.put(tid, gen);
      timer.schedule(() -> {
        synchronized (Client.this) {
          Integer g = buffs.get(tid);
          if (closed || g == null || g.intValue() != gen) return;
          buffs.remove(tid);
          try {
            sendBuffs();
          } catch (IOException e) {
            return;
          }
          log("BUFF_END " + tid);
        }
      }, w.setting("buffMs", 30000), TimeUnit.MILLISECONDS);
    }

    private void say(int npc, String text) throws IOException {
      send(NPC_WORDS, new Out().s(npc).u(text));
    }

    private Out mobRecord(Out o, Mob m) throws IOException {
      return o.b(m.id).u(m.name).b(m.kind).i(m.hp).i(m.baseHp).s(m.level).s(m.x).s(m.y).b(m.hp > 0 ? 5 : 0);
    }

    private Out playerRecord(Out o, Other p) throws IOException {
      return o.u(p.name).b(p.cls).s(p.x).s(p.y).i(p.hp).b(p.pk);
    }

    private void sendMap() throws IOException {
      MapData m = map();
      Out o = new Out().s(m.id).b(zone);
      o.b(m.npcs.size());
      for (Npc n : m.npcs) o.s(n.tid).s(n.x).s(n.y);
      int alive = 0;
      for (Mob x : m.mobs) if (x.hp > 0) alive++;
      o.b(alive);
      for (Mob x : m.mobs) if (x.hp > 0) mobRecord(o, x);
      o.b(m.ground.size());
      for (Ground g : m.ground) o.s(g.id).s(g.tid).s(g.x).s(g.y);
      o.b(m.players.size());
      for (Other p : m.players) playerRecord(o, p);
      o.b(m.exits.size());
      for (Exit e : m.exits) o.s(e.x).s(e.y);
      send(MAP, o);
    }

    private void sendParty() throws IOException {
      Out o = new Out().b(party.size() + 1).u(me.name);
      for (String p : party) o.u(p);
      send(PARTY, o);
    }

    private void sendBag() throws IOException {
      Out o = new Out().b(me.bag.size());
      for (int[] e : me.bag) o.s(e[0]).s(e[1]);
      send(BAG, o);
    }

    private void sendBuffs() throws IOException {
      Out o = new Out().b(buffs.size());
      for (Integer b : buffs.keySet()) o.s(b);
      send(BUFFS, o);
    }

    private void sendTask() throws IOException {
      Out o = new Out().s(task.id).s(task.npc).b(step).b(task.steps.length);
      for (String s : task.steps) o.u(s);
      send(TASK, o);
    }

    private void sendMeUpdate() throws IOException {
      send(ME_UPDATE, new Out().i(me.hp).i(me.maxHp).s(me.x).s(me.y).s(me.points).s(me.level));
    }
  }
}
