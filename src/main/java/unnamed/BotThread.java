package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import main.GameMidlet;

public class BotThread extends Thread implements CommandListener {
	public static int kc;
	public static int khuz;
	public static boolean tck;
	public static String serverName;
	public static long speed;
	public static long savedX;
	public static long anTime;
	public static long ttn;
	public static int hackGiay;
	public static int targetX;
	public static int targetY;
	public static int hp;
	public static int akhu;
	public static int bkhu;
	public static int slta;
	public static int idta;
	public static int zg;
	public static int zh;
	public static int zi;
	public static int zj;
	public static int ze;
	public static ItemTable itemTable;
	public static ChatMenu chatMenu;
	public static StringUtil stringUtil;
	public static GameInit gameInit;
	public static Waypoint[] m1;
	public static short m2;
	public static byte khu;
	public static byte lastPacketId;
	public static boolean vdmq;
	public static boolean gbnv;
	public static boolean startGame;
	public static boolean cKhu;
	public static int myC;
	public static String logN;
	public static long log1;
	public static long log2;
	public static long timeOut;

	static final int CMD_SETTINGS = 200080;

	static {
		Static.regClass(52);
		cinitclone();
	}

	public static void cinitclone() {
		kc = 300;
		khuz = 0;
		tck = true;
		cKhu = false;
		serverName = "gamemod.example";
		speed = 40L;
		savedX = 0L;
		hp = 1000;
		slta = 5;
		idta = 4;
		itemTable = new ItemTable();
		chatMenu = new ChatMenu();
		stringUtil = new StringUtil();
		gameInit = new GameInit();
		m1 = new Waypoint[250];
		vdmq = false;
		gbnv = false;
		startGame = true;
		myC = -1;
		log1 = NOW() - 60000L;
		log2 = NOW() - 60000L;
	}

	public BotThread() {
		gameInit.init();
	}

	public void run() {
		while (true) {
			hackGiay = CheatManager.hackGiay;

			if (CheatManager.autoTN) {
				if (NOW() - ttn > 60000L) {
					AutoMenu.getInstance().autotn3();
					ttn = NOW();
				}
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.autoReturn && Player.getInstance().hp <= 0) {
					Sleep(2000L);
					ActionSender.getInstance().revive();
				}
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.autoVP.size() > 0) {
					autoVP();
				}
			}
			if (Player.getInstance().name != null) {
				if (CheatManager.anVP) {
					GameConstants.items.removeAllElements();
				}
			}
			if (Player.getInstance().name != null) {
				if (CheatManager.autoNVC) {
					autoNVC();
				}
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.setMob) {
					targetMobs();
				}
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.autoPK) {
					attackPlayers();
				}
			}
			if (Player.getInstance().name != null) {
				if (CheatManager.neQuai) {
					autoNeQuai();
				}
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.sanBoss) {
					sanBoss();
				}
			}

			if (CheatManager.autoLogin) {
				autoLogin();
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.autoPT) {
					autoPT();
				}
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.goBack) {
					goBack();
				}
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.AutoTA) {
					autoTA();
				}
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.mySkill) {
					onSkill();
				}
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.autoAn) {
					autoAn();
				}
			}

			if (Player.getInstance().name != null) {
				if (startGame) {
					startGame();
				}
			}

			if (Player.getInstance().name != null) {
				TranhQuai();
				CheatManager.getInstance().updateOnlineList();
				AutoMenu.getInstance().fix();
				if (!CheatManager.checkH) {
					CheatManager.inH1 = Player.getInstance().mySkill.rangeX;
					CheatManager.inH2 = Player.getInstance().mySkill.rangeY;
				}
			} else {
				CheatManager.checkH = false;
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.autoLogin) {
					fixOut();
				}
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.TanSat) {
					if (Player.getInstance().hp > 0) {
						tanSat();
					}
				}
			}

			if (Player.getInstance().name != null) {
				if (cKhu && Player.getInstance().hp > 0) {
					chuyenKhu();
				}
			}

			Sleep(1L);
		}
	}

	public void autoNeQuai() {
		if (Player.getInstance().hp <= hp) {
			CheatManager.move(CheatManager.xbv, CheatManager.ybv);
		}

		if (Player.getInstance().hp == Player.getInstance().maxHp) {
			CheatManager.move(targetX, targetY);
		}
	}

	public void TranhQuai() {
		if (Player.getInstance().targetMob != null) {
			if ((Player.getInstance().targetMob.kind != 1 || !ChatMenu.TA)
					&& (Player.getInstance().targetMob.kind != 2 || !ChatMenu.TL)
					&& (Player.getInstance().targetMob.kind != 3 || !ChatMenu.TT)) {
				return;
			}
			Player.getInstance().targetMob.x = -100;
			Player.getInstance().targetMob.y = -100;
		}
	}

	public static void onEvent(Packet event) {
		lastPacketId = event.command;

		if (CheatManager.autoLogin) {
			if (event.command == 60) {
				timeOut = NOW();
			}
		}

		if (CheatManager.goBack) {
			if (event.command == 60) {
				CheatManager.gb1 = false;
				CheatManager.gb3 = true;
				m2 = MapInfo.mapId;
			}

			if (event.command == -17) {
				if (CheatManager.gb1) {
					m1[MapInfo.mapId] = new Waypoint(
							Player.getInstance().x,
							Player.getInstance().y);
				}
			}

			if (event.command == 29) {
				if (Player.getInstance().targetNpc.template.id == 5) {
					if (CheatManager.gb1) {
						vdmq = true;
					}
				}
			}

			if (event.command == 29) {
				if (Player.getInstance().targetNpc.template.id == 25) {
					if (CheatManager.gb1) {
						gbnv = true;
					}
				}
			}

			if (event.command == -9) {
				CheatManager.gb2 = true;
				CheatManager.gb4 = true;
				CheatManager.gb5 = true;

				if (MapInfo.mapId == m2) {
					khu = MapInfo.zoneId;
					akhu = CheatManager.akhu;
					bkhu = CheatManager.bkhu;
				}
			}
		}
	}

	public static void onPacket(byte packetId, byte[] packetData) {
		DataInputStream dis = null;
		String message = null;
		ByteArrayInputStream bais = null;
		String[] parts = null;

		if (CheatManager.autoNVC && packetId > 37) {
			try {
				bais = new ByteArrayInputStream(packetData);
				dis = new DataInputStream(bais);
				short x = dis.readShort();
				String s = dis.readUTF();
				new Thread(new ChatTriggerTask(x, s)).start();
			} catch (Exception ex2) {
			}
		}

		if (packetId == 38) {
			try {
				bais = new ByteArrayInputStream(packetData);
				dis = new DataInputStream(bais);
				if (dis.readShort() == 25) {
					message = dis.readUTF();
					if (message.equals(AutoTaskThread.messages[0])) {
						CheatManager.autoNV = false;
					} else if (message.endsWith(AutoTaskThread.messages[2])) {
						parts = StringUtil.split(StringUtil.split(message, AutoTaskThread.messages[2])[0],
								AutoTaskThread.messages[1]);
						try {
							AutoTaskThread.dem = Integer.parseInt(parts[1]);
						} catch (NumberFormatException e5) {
						}
					}
				}
			} catch (IOException e6) {
			}
		}
	}

	public static void sanBoss() {
		int[] a = new int[2];
		for (int i = 0; i < GameConstants.mobs.size(); ++i) {
			MobInstance mob = (MobInstance) GameConstants.mobs.elementAt(i);
			if (mob.x > 0 && mob.y > 0) {
				if (mob.kind == 1 || mob.hp == 10 * mob.getTemplate().baseHp) {
					if (mob.status != 0 && mob.status != 1) {
						if (ChatMenu.sTA) {
							a[0] = mob.x;
							a[1] = mob.y;
						}
					}
				}
				if (mob.kind == 2 || mob.hp == 100 * mob.getTemplate().baseHp) {
					if (mob.status != 0 && mob.status != 1) {
						if (ChatMenu.sTL) {
							a[0] = mob.x;
							a[1] = mob.y;
						}
					}
				}
			}
		}
		if (a[0] != 0 && a[1] != 0) {
			if (Player.getInstance().targetMob == null) {
				CheatManager.move(a[0], a[1]);
				Player.getInstance().actionState = 4;
			}
		}
	}

	public static void goBack() {
		if (MapInfo.mapId != m2) {
			CheatManager.gb3 = false;

			if (m1[MapInfo.mapId] == null) {
				if (CheatManager.gb2) {
					if (gbnv) {
						if (GameConstants.npcs.size() > 0) {
							for (int i = 0; i < GameConstants.npcs.size(); ++i) {
								NpcInstance npc = (NpcInstance) GameConstants.npcs
										.elementAt(i);
								if (npc.template.id == 25) {
									Sleep(1000L);
									CheatManager.move(npc.x, npc.y);
									Sleep(1000L);
									ActionSender.getInstance().selectMenu(25, 1, 3);
									Sleep(1000L);
								}
							}
						}
					}
				}
			}

			if (m1[MapInfo.mapId] == null) {
				if (CheatManager.gb2) {
					if (vdmq) {
						if (GameConstants.npcs.size() > 0) {
							for (int i = 0; i < GameConstants.npcs.size(); ++i) {
								NpcInstance npc = (NpcInstance) GameConstants.npcs
										.elementAt(i);
								if (npc.template.id == 5) {
									Sleep(1000L);
									CheatManager.move(npc.x, npc.y);
									Sleep(1000L);
									ActionSender.getInstance().selectMenu(5, 2, 0);
									Sleep(1000L);
								}
							}
						}
					}
				}
			}

			if (m1[MapInfo.mapId] != null) {
				if (CheatManager.gb2) {
					CheatManager.zkill = false;
					Sleep(1000L);
					CheatManager.move(m1[MapInfo.mapId].x,
							m1[MapInfo.mapId].y);
					Sleep(2000L);
				}
			}
		} else {
			if (!CheatManager.autoNVC) {
				if (MapInfo.zoneId == khu) {
					if (CheatManager.gb5 && Player.getInstance().hp > 0) {
						CheatManager.gb5 = false;
						Sleep(1000L);
						CheatManager.move(targetX, targetY);
						CheatManager.zkill = true;
						CheatManager.gb3 = true;
					}
				}

				if (MapInfo.zoneId != khu) {
					if (akhu != 0 && bkhu != 0) {
						if (CheatManager.gb4) {
							CheatManager.gb4 = false;
							CheatManager.chuyenKhu(khu);
						}
					}
				}
			}
		}

		if (Player.getInstance().hp <= 0) {
			if (!CheatManager.gb1) {
				if (CheatManager.autoRe || CheatManager.autoRe || checkHT()) {
					ActionSender.getInstance().revive();
					CheatManager.gb3 = false;
					Sleep(500L);
				}
			}
		}
	}

	public static void Destroy() {
		GameMidlet.instance.notifyDestroyed();
	}

	public static long NOW() {
		return System.currentTimeMillis();
	}

	public static void Sleep(long dl) {
		try {
			Thread.sleep(dl);
		} catch (Exception ex) {
		}
	}

	public static void autoLogin() {
		if (Player.getInstance().name != null) {
			logN = Player.getInstance().name;
			myC = -1;
		}

		if (Player.getInstance().name == null) {
			if (NOW() - log1 >= 41000L && NOW() - log1 < 60000L) {
				long lk = 20L - ((NOW() - log1 - 40000L) / 1000L);
				AutoMenu.showMessage("Đăng nhập lại sau " + lk + " giây...");
			}

			if (myC == 0) {
				if (NOW() - log1 >= 60000L) {
					AutoMenu.Login();
					CheatManager.mySkill = true;
					log1 = NOW();
				}
			}

			if (myC == 1) {
				if (logN != null) {
					if (NOW() - log2 >= 60000L) {
						ActionSender.getInstance().selectChar(logN);
						AutoMenu.showMessageAndFlag("Chọn nhân vật " + logN);
						timeOut = NOW();
						log2 = NOW();
					}
				}
			}
		}
	}

	public static void autoPT() {
		if (GameConstants.partyMembers != null) {
			if (GameConstants.partyMembers.size() > 0) {
				if (((ChatMessage) GameConstants.partyMembers.firstElement()).name
						.equals(Player.getInstance().name)) {
					for (int i = 0; i < CheatManager.dsMem.length; ++i) {
						boolean ctp = true;
						for (int j = 0; j < GameConstants.partyMembers.size(); ++j) {
							ChatMessage member = (ChatMessage) GameConstants.partyMembers
									.elementAt(j);
							if (CheatManager.dsMem[i].equals(member.name)) {
								ctp = false;
							}
						}
						if (ctp) {
							if (GameConstants.partyMembers.size() < CheatManager.dsMem.length) {
								if (!CheatManager.dsMem[i]
										.equals(Player.getInstance().name)) {
									ActionSender.getInstance().invite(
											CheatManager.dsMem[i]);
									Sleep(5000L);
								}
							}
						}
					}
				}
			}
		}
	}

	public static boolean checkVP(int itemId) {
		for (int i = 0; i < Player.getInstance().buffs.size(); ++i) {
			BuffEntry pp = (BuffEntry) Player.getInstance().buffs.elementAt(i);
			if (pp.template.id == itemId) {
				return false;
			}
		}
		return true;
	}

	// XOR-decodes the bytes in place
	public static String Char(byte[] data) {
		byte[] with = data;
		for (int j = 0; j < data.length; ++j) {
			with[j] = (byte) (data[j] ^ 0xc63df);
		}

		return new String(with);
	}

	public static void sdVP(int id) {
		Player player = Player.getInstance();
		if (player.items != null) {
			for (int i = 0; i < player.items.length; ++i) {
				if (player.items[i] != null) {
					int itemId = player.items[i].itemTemplate.id;
					if (itemId == id) {

						ActionSender.getInstance().useItem(i);
						ActionSender.getInstance().chat(
								String.valueOf(ItemTable.read(0)) + "sử dụng "
										+ player.items[i].itemTemplate.name);
						break;
					}
				}
			}
		}
	}

	public static void autoVP() {
		for (int i = 0; i < CheatManager.autoVP.size(); ++i) {
			AutoVpEntry a = (AutoVpEntry) CheatManager.autoVP.elementAt(i);
			if (checkVP(a.id)) {
				if (NOW() - a.time >= 60000L) {
					sdVP(a.id);
					a.time = NOW();
				}
			}
		}
	}

	public static void autoTA() {
		if (MapInfo.mapId == 1 || MapInfo.mapId == 27 || MapInfo.mapId == 72
				|| MapInfo.mapId == 38 || MapInfo.mapId == 10 || MapInfo.mapId == 17
				|| MapInfo.mapId == 22 || MapInfo.mapId == 32 || MapInfo.mapId == 43
				|| MapInfo.mapId == 48) {

		} else {
			return;
		}

		if (checkVP(953) && checkVP(954) && checkVP(955) && checkVP(956)
				&& checkVP(957) && checkVP(1249)) {

		} else {
			return;
		}

		if (checkHT()) {
			CheatManager.goBack = false;
			for (int i = 0; i < GameConstants.npcs.size(); ++i) {
				NpcInstance npc = (NpcInstance) GameConstants.npcs.elementAt(i);
				if (npc.template.id == 4) {
					Sleep(1000L);
					CheatManager.move(npc.x, npc.y);
					Sleep(1000L);
					sMua();
				}
			}
			CheatManager.goBack = true;
		}
	}

	public static void startGame() {
		Sleep(2000L);
		startGame = false;
		if (Bounds.loadRecord("auto_chat") != null) {
			AutoMenu.startAutoChatThread();
		}
		CheatManager.autoAn = true;
	}

	public static void onSkill() {
		Sleep(2000L);
		CheatManager.mySkill = false;
		Player.getInstance().mySkill.rangeX = zg;
		Player.getInstance().mySkill.rangeY = zh;
		Player.getInstance().mySkill.maxTargets = zi;
		Player.getInstance().mySkill.cooldown = zj;
		Player.getInstance().mySkill.manaCost = ze;
		ActionSender.getInstance().commandHandler.check("bang");
		Player.skillUpdated = true;
		CheatManager.gb5 = true;
		CheatManager.gb4 = true;
	}

	public static void autoAn() {
		if (checkVP(1249) && checkVP(953) && checkVP(954) && checkVP(955)
				&& checkVP(956) && checkVP(957)) {

		} else {
			return;
		}

		if (NOW() - anTime >= 60000L) {
			if (!checkHT()) {
				CheatManager.anThucAn();
				anTime = NOW();
			}
		}
	}

	public static void sMua() {
		if (checkHT()) {
			ActionSender.getInstance().buy(9, idta, slta);
			Sleep(3000L);
		}
	}

	public void fixOut() {
		if (NOW() - timeOut >= 5 * 60 * 1000L) {
			GameConstants.reconnect();
			timeOut = NOW();
		}
	}

	public static boolean checkHT() {
		Player player = Player.getInstance();
		if (player.items != null) {
			for (int i = 0; i < player.items.length; ++i) {
				if (player.items[i] != null) {
					int itemId = player.items[i].itemTemplate.id;

					if (itemId == 953 || itemId == 954 || itemId == 955
							|| itemId == 956 || itemId == 957 || itemId == 1249) {
						return false;
					}
				}
			}
		} else {
			return true;
		}
		return true;

	}

	public final void onAction(int commandId, Object source) {
		switch (commandId) {
		case CMD_SETTINGS:
			chatMenu.upr();
			break;
		case 200081:
			Destroy();
		}
	}

	public static void addSettingsMenu(ObjectList a) {
		a.addElement(new MenuItem("Cài đặt", new BotThread(), CMD_SETTINGS,
				null));
	}

	public void attackPlayers() {
		int rangeX = CheatManager.inH1;
		int rangeY = CheatManager.inH2;
		ObjectList players = new ObjectList();
		if (GameConstants.players.size() != 0) {
			for (int i = 0; i < GameConstants.players.size(); ++i) {
				Player player = (Player) GameConstants.players.elementAt(i);
				if (player.pkType == 3) {
					if (Math.abs(Player.getInstance().x - player.x) <= rangeX) {
						if (Math.abs(Player.getInstance().y - player.y) <= rangeY) {
							if (players.size() < Player.getInstance().mySkill.maxTargets) {
								players.addElement(player);
							}
						}
					}
				}
			}

		}
		ActionSender.getInstance().attack(new ObjectList(), players, 2);
		Sleep(300L);
	}

	public void targetMobs() {
		int rangeX = CheatManager.inH1;
		int rangeY = CheatManager.inH2;
		if (GameConstants.mobs.size() != 0) {
			for (int i = 0; i < GameConstants.mobs.size(); ++i) {
				MobInstance mob = (MobInstance) GameConstants.mobs.elementAt(i);
				if (mob.hp == 10 * mob.getTemplate().baseHp || mob.hp == 100 * mob.getTemplate().baseHp
						|| mob.kind == 1 || mob.kind == 2) {
					if (mob.status != 0 && mob.status != 1) {
						if (Player.getInstance().targetMob != mob) {
							if (Math.abs(Player.getInstance().x - mob.x) <= rangeX) {
								if (Math.abs(Player.getInstance().y
										- mob.y) <= rangeY) {
									Player.getInstance().clearFocus();
									Player.getInstance().targetMob = mob;
									Player.getInstance().targetPlayer = null;
									Player.getInstance().targetNpc = null;
									Player.getInstance().targetItem = null;
								}
							}
						}
					}
				}
			}
		}
	}

	public void nhanNV() {
		if (GameConstants.getTaskId() >= 0) {
			if (GameConstants.getTaskNpcId() >= 0) {
			} else {
				return;
			}
		} else {
			return;
		}
		int npcX = 0;
		int npcY = 0;
		for (int i = 0; i < GameConstants.npcs.size(); ++i) {
			NpcInstance npc = (NpcInstance) GameConstants.npcs.elementAt(i);
			if (npc.template.name.equals(NpcInstance.templates[GameConstants.getTaskNpcId()].name)) {
				if (npc.template.id == 7) {
					npcX = CheatManager.npcz(7)[0];
					npcY = CheatManager.npcz(7)[1];
				} else {
					npcX = npc.x;
					npcY = npc.y;
				}
			}
		}

		if (npcX > 0) {
			if (npcY > 0) {
				Sleep(500L);
				CheatManager.move(npcX, npcY);
				Sleep(500L);
				ActionSender.getInstance().selectMenu(Player.getInstance().targetNpc.template.id,
						0, 0);
				Sleep(5000L);
				return;
			}
		}
	}

	public void baocaoNV() {
		if (Player.getInstance().task.step >= Player.getInstance().task.steps.length - 1) {
			if (Player.getInstance().task.steps[0].indexOf("thức ăn cơm") != -1) {
				if (Player.getInstance().level < 8) {
					CheatManager.nameMob = "Thỏ xám";
					CheatManager.goBack = true;
					m1[22] = new Waypoint(0, 168);
					CheatManager.gb1 = false;
					CheatManager.gb2 = true;
					tck = true;
					m2 = 23;
					return;
				}
			}

			CheatManager.nameMob = "null";
			m1 = new Waypoint[250];
			tck = false;
			int npcX = 0;
			int npcY = 0;

			for (int i = 0; i < GameConstants.npcs.size(); ++i) {
				NpcInstance npc = (NpcInstance) GameConstants.npcs.elementAt(i);
				if (npc.template.name.equals(NpcInstance.templates[GameConstants.getTaskNpcId()].name)) {
					if (npc.template.id == 7) {
						npcX = CheatManager.npcz(7)[0];
						npcY = CheatManager.npcz(7)[1];
					} else {
						npcX = npc.x;
						npcY = npc.y;
					}
				}
			}

			if (npcX > 0) {
				if (npcY > 0) {
					Sleep(2000L);
					CheatManager.move(npcX, npcY);
					Sleep(500L);
					ActionSender.getInstance().selectMenu(
							Player.getInstance().targetNpc.template.id, 0, 0);
					Sleep(5000L);
					return;
				} else {
					tuSat();
					return;
				}
			} else {
				tuSat();
				return;
			}
		}
	}

	public void tuSat() {
		if (Player.getInstance().hp > 0) {
			double distance = Geometry.distance(Player.getInstance().x,
					Player.getInstance().y,
					CheatManager.npcz(13)[0],
					CheatManager.npcz(13)[1]);

			if (distance < 110.0D) {
				if (MapInfo.mapId == 2) {
					CheatManager.move(200, 216);
				}

				if (MapInfo.mapId == 20) {
					CheatManager.move(276, 168);
				}

				if (MapInfo.mapId == 21) {
					CheatManager.move(1235, 312);
				}

				if (MapInfo.mapId == 23) {
					CheatManager.move(216, 192);
				}

				if (MapInfo.mapId == 26) {
					CheatManager.move(266, 240);
				}
			}
		}

		if (Player.getInstance().hp > 0) {
			if (MapInfo.mapId != 22) {
				ActionSender.getInstance().changeZone(MapInfo.zoneId, -1);
			}
		}

		Sleep(2000L);
	}

	public void nv2() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("Trả lời") != -1
				|| Player.getInstance().task.steps[Player.getInstance().task.step]
						.indexOf("trả lời") != -1) {
			int npcX = 0;
			int npcY = 0;

			for (int i = 0; i < GameConstants.npcs.size(); ++i) {
				NpcInstance npc = (NpcInstance) GameConstants.npcs.elementAt(i);
				if (npc.template.name.equals(NpcInstance.templates[GameConstants.getTaskNpcId()].name)) {
					npcX = npc.x;
					npcY = npc.y;
				}
			}

			if (npcX > 0 && npcY > 0) {
				Sleep(500L);
				CheatManager.move(npcX, npcY);
				Sleep(500L);
				ActionSender.getInstance().selectMenu(
						Player.getInstance().targetNpc.template.id, 0, 0);
				Sleep(10000L);
				return;
			}
			tuSat();
			return;
		}
	}

	public void nv1() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("Nói chuyện") != -1) {
			tck = false;
			int npcX = 0;
			int npcY = 0;

			for (int i = 0; i < GameConstants.npcs.size(); ++i) {
				NpcInstance npc = (NpcInstance) GameConstants.npcs.elementAt(i);
				if (npc.template.name.equals(NpcInstance.templates[GameConstants.getTaskNpcId()].name)) {
					if (npc.template.id == 7) {
						npcX = CheatManager.npcz(7)[0];
						npcY = CheatManager.npcz(7)[1];
					} else {
						npcX = npc.x;
						npcY = npc.y;
					}
				}
			}

			if (npcX > 0) {
				if (npcY > 0) {
					Sleep(500L);
					CheatManager.move(npcX, npcY);
					Sleep(1000L);
					String a = NpcInstance.templates[GameConstants.getTaskNpcId()].name;

					if (a.equals("Kiriko")) {
						ActionSender.getInstance().selectMenu(3, 2, 0);
					}

					if (a.equals("Tabemono")) {
						ActionSender.getInstance().selectMenu(4, 2, 0);
					}

					if (a.equals("Kenshinto")) {
						ActionSender.getInstance().selectMenu(6, 4, 0);
					}

					if (a.equals("Okanechan")) {
						ActionSender.getInstance().selectMenu(24, 0, 0);
					}

					if (a.equals("Kamakura")) {
						ActionSender.getInstance().selectMenu(5, 3, 0);

					}

					if (a.equals("Umayaki")) {
						ActionSender.getInstance().selectMenu(7, 0, 0);
					}

					if (a.equals("Cô Toyotomi")) {
						ActionSender.getInstance().selectMenu(9, 3, 0);
					}
					if (a.equals("Thầy Ookamesama")) {
						ActionSender.getInstance().selectMenu(10, 3, 0);
					}

					if (a.equals("Thầy Kazeto")) {
						ActionSender.getInstance().selectMenu(11, 3, 0);
					}
					Sleep(1000L);
				}
			}
		}
	}

	public void nv3() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("vũ khí") != -1) {
			sdVP(867);
			Sleep(800L);
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("bù nhìn") != -1) {
			CheatManager.nameMob = "Bù nhìn";
			CheatManager.ckc = false;
			CheatManager.ats = 2189;
			CheatManager.bts = 264;
			kc = 300;
		} else {
			CheatManager.ckc = true;
		}
	}

	public void nv4() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("thức ăn cơm") != -1) {
			CheatManager.AutoTA = true;
			idta = 0;
			slta = 5;
			Sleep(800L);
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("Đánh ốc sên") != -1) {
			CheatManager.nameMob = "Ốc sên";
			CheatManager.goBack = true;
			m1[22] = new Waypoint(0, 168);
			CheatManager.gb1 = false;
			CheatManager.gb2 = true;
			tck = true;
			m2 = 23;
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("Đánh cóc xanh") != -1) {
			CheatManager.nameMob = "Cóc xanh";
			CheatManager.goBack = true;
			m1[22] = new Waypoint(0, 168);
			CheatManager.gb1 = false;
			CheatManager.gb2 = true;
			tck = true;
			m2 = 23;
		}
	}

	public void nv5() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("lông nhím") != -1) {
			CheatManager.nameMob = "Nhím đá";
			CheatManager.goBack = true;
			m1[22] = new Waypoint(2810, 0);
			CheatManager.nLN = true;
			CheatManager.gb1 = false;
			CheatManager.gb2 = true;
			tck = true;
			m2 = 21;
		} else {
			CheatManager.nLN = false;
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("da thỏ") != -1) {
			CheatManager.nameMob = "Thỏ xám";
			CheatManager.goBack = true;
			m1[22] = new Waypoint(0, 168);
			CheatManager.nDT = true;
			CheatManager.gb1 = false;
			CheatManager.gb2 = true;
			tck = true;
			m2 = 23;
		} else {
			CheatManager.nDT = false;
		}

		if (MapInfo.mapId != 22) {
			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("lông nhím") != -1) {
				if (MapInfo.mapId != 21) {
					tuSat();
					return;
				}
			}

			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("da thỏ") != -1) {
				if (MapInfo.mapId != 23) {
					tuSat();
					return;
				}
			}
		}
	}

	public void nv6() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("thảo dược") != -1) {
			if (MapInfo.mapId == 6) {
				CheatManager.nameMob = "null";
			} else {
				CheatManager.nameMob = "Thảo dược";
			}
			CheatManager.goBack = true;
			m1[22] = new Waypoint(2810, 0);
			m1[21] = new Waypoint(1670, 360);
			m1[6] = new Waypoint(178, 1920);
			CheatManager.nTD = true;
			CheatManager.gb1 = false;
			CheatManager.gb2 = true;
			if (MapInfo.mapId == 20) {
				tck = true;
			} else {
				tck = false;
			}

			m2 = 20;
		} else {
			CheatManager.nTD = false;
		}

		if (MapInfo.mapId != 22) {
			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("thảo dược") != -1) {
				if (MapInfo.mapId != 21) {
					if (MapInfo.mapId != 6) {
						if (MapInfo.mapId != 20) {
							tuSat();
							return;
						}
					}
				}
			}
		}
	}

	public void nv7() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("khu luyện tập") != -1) {
			CheatManager.goBack = true;
			m1[22] = new Waypoint(2810, 0);
			m1[21] = new Waypoint(1670, 360);
			m1[6] = new Waypoint(470, 120);
			CheatManager.gb1 = false;
			CheatManager.gb2 = true;
			khu = MapInfo.zoneId;
			tck = false;
			m2 = 2;
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("khu rừng già") != -1) {
			CheatManager.goBack = true;
			m1[22] = new Waypoint(0, 168);
			m1[23] = new Waypoint(59, 1896);
			m1[69] = new Waypoint(1429, 216);
			m1[70] = new Waypoint(1669, 192);
			CheatManager.gb1 = false;
			CheatManager.gb2 = true;
			khu = MapInfo.zoneId;
			tck = false;
			m2 = 71;
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("cánh đồng") != -1) {
			CheatManager.goBack = true;
			m1[22] = new Waypoint(0, 168);
			m1[23] = new Waypoint(700, 120);
			m1[25] = new Waypoint(2400, 264);
			CheatManager.gb1 = false;
			CheatManager.gb2 = true;
			khu = MapInfo.zoneId;
			tck = false;
			m2 = 26;
		}

		if (MapInfo.mapId != 22) {
			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("khu luyện tập") != -1) {
				if (MapInfo.mapId != 21) {
					if (MapInfo.mapId != 6) {
						if (MapInfo.mapId != 2) {
							tuSat();
							return;
						}
					}
				}
			}

			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("khu rừng già") != -1) {
				if (MapInfo.mapId != 23) {
					if (MapInfo.mapId != 69) {
						if (MapInfo.mapId != 70) {
							if (MapInfo.mapId != 71) {
								tuSat();
								return;
							}
						}
					}
				}
			}

			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("cánh đồng") != -1) {
				if (MapInfo.mapId != 23) {
					if (MapInfo.mapId != 25) {
						if (MapInfo.mapId != 26) {
							tuSat();
							return;
						}
					}
				}
			}
		}
	}

	public void nv8() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("Toyotomi") != -1) {
			CheatManager.goBack = true;
			m1[22] = new Waypoint(2810, 0);
			m1[21] = new Waypoint(1670, 360);
			m1[6] = new Waypoint(470, 120);
			m1[2] = new Waypoint(1429, 216);
			CheatManager.gb1 = false;
			CheatManager.gb2 = true;
			khu = MapInfo.zoneId;
			tck = false;
			m2 = 1;
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("Ookamesama") != -1) {
			CheatManager.goBack = true;
			m1[22] = new Waypoint(10, 168);
			m1[23] = new Waypoint(59, 1896);
			m1[69] = new Waypoint(1429, 216);
			m1[70] = new Waypoint(1669, 192);
			m1[71] = new Waypoint(1669, 432);
			CheatManager.gb1 = false;
			CheatManager.gb2 = true;
			khu = MapInfo.zoneId;
			tck = false;
			m2 = 72;
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("Kazeto") != -1) {
			CheatManager.goBack = true;
			m1[22] = new Waypoint(0, 168);
			m1[23] = new Waypoint(700, 120);
			m1[25] = new Waypoint(2400, 264);
			m1[26] = new Waypoint(3589, 240);
			CheatManager.gb1 = false;
			CheatManager.gb2 = true;
			khu = MapInfo.zoneId;
			tck = false;
			m2 = 27;
		}

		if (MapInfo.mapId != 22) {
			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("Toyotomi") != -1) {
				if (MapInfo.mapId != 21) {
					if (MapInfo.mapId != 6) {
						if (MapInfo.mapId != 2) {
							if (MapInfo.mapId != 1) {
								tuSat();
								return;
							}
						}
					}
				}
			}

			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("Ookamesama") != -1) {
				if (MapInfo.mapId != 23) {
					if (MapInfo.mapId != 69) {
						if (MapInfo.mapId != 70) {
							if (MapInfo.mapId != 71) {
								if (MapInfo.mapId != 72) {
									tuSat();
									return;
								}
							}
						}
					}
				}
			}

			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("Kazeto") != -1) {
				if (MapInfo.mapId != 23) {
					if (MapInfo.mapId != 25) {
						if (MapInfo.mapId != 26) {
							if (MapInfo.mapId != 27) {
								tuSat();
								return;
							}
						}
					}
				}
			}
		}
	}

	public void TS() {
		if (MapInfo.mapId == 23) {
			if (Player.getInstance().task.steps[0].indexOf("thức ăn cơm") == -1) {
				if (Player.getInstance().task.steps[Player.getInstance().task.step]
						.indexOf("Đánh ốc sên") == -1) {
					if (Player.getInstance().task.steps[Player.getInstance().task.step]
							.indexOf("Đánh cóc xanh") == -1) {
						if (Player.getInstance().task.steps[Player.getInstance().task.step]
								.indexOf("da thỏ") == -1) {
							CheatManager.gb3 = false;
							return;
						}
					}
				}
			}
		} else if (MapInfo.mapId == 22) {
			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("bù nhìn") == -1) {
				CheatManager.gb3 = false;
				return;
			}
		} else if (MapInfo.mapId == 21) {
			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("lông nhím") == -1) {
				CheatManager.gb3 = false;
				return;
			}
		} else if (MapInfo.mapId == 20) {
			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("thảo dược") == -1) {
				CheatManager.gb3 = false;
				return;
			}
		} else {
			CheatManager.gb3 = false;
			return;
		}

		CheatManager.gb3 = true;
	}

	public void autoNVC() {
		if (Player.getInstance().task != null) {
			TS();
			baocaoNV();
			nv1();
			nv2();
			nv3();
			nv4();
			nv5();
			nv6();
			nv7();
			nv8();
		} else {
			nhanNV();
		}
	}

	public void tanSat() {
		if (CheatManager.gb3) {
			int haHuongCount = 0;
			for (int i = 0; i < GameConstants.mobs.size(); ++i) {
				MobInstance mob = (MobInstance) GameConstants.mobs.elementAt(i);
				if (mob.x != 0) {
					if (mob.y != 0) {
						if (mob.level >= 1)
							if (noAttackTarget()) {
								if (Geometry.canAct()) {
									if (inRange(mob.x, mob.y)) {
										if (notInTownMap()) {
											if (matchesMobName(mob.getTemplate().name)) {
												CheatManager.move(mob.x, mob.y);
												Player.getInstance().actionState = 4;
												++haHuongCount;
												Sleep(200L);
												return;
											}
										}
									}
								}
							}
					}
				}
			}

			if (haHuongCount <= 0) {
				if (Player.getInstance().targetMob == null) {
					if (tck) {
						if (MapInfo.mapId != 22) {
							cKhu = true;
						}
					}
				}
			}
		}
	}

	public static boolean noAttackTarget() {
		if (Player.getInstance().targetMob != null) {
			return false;
		}
		return true;
	}

	public static boolean inRange(int a, int b) {
		if (CheatManager.ckc) {
			return true;
		}

		if (Geometry.distance(CheatManager.ats,
				CheatManager.bts, a, b) <= kc) {
			return true;
		}
		return false;
	}

	public static boolean notInTownMap() {
		if (MapInfo.mapId != 1) {
			if (MapInfo.mapId != 27) {
				if (MapInfo.mapId != 72) {
					if (MapInfo.mapId != 38) {
						if (MapInfo.mapId != 10) {
							if (MapInfo.mapId != 17) {
								if (MapInfo.mapId != 32) {
									if (MapInfo.mapId != 43) {
										if (MapInfo.mapId != 48) {
											return true;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	public static boolean matchesMobName(String name) {
		if (!CheatManager.nameMob.equals("")) {
			if (!CheatManager.nameMob.equals(name)) {
				return false;
			}
		}
		return true;
	}

	// index of the smallest entry in zoneCounts
	public static int min() {
		int a = 0;

		if (GameConstants.getInstance().zoneCounts != null) {
			a = GameConstants.getInstance().zoneCounts[0];
			int b = 0;
			for (int i = 1; i < (GameConstants.getInstance().zoneCounts).length; ++i) {
				if (a > GameConstants.getInstance().zoneCounts[i]) {
					a = GameConstants.getInstance().zoneCounts[i];
					b = i;
				}
			}
			return b;
		}
		return 0;
	}

	// random zone 5..30, never the same as the previous pick
	public static int rk() {
		int x = CheatManager.rdint(5, 30);

		if (x == khuz) {
			return rk();
		}
		khuz = x;
		return x;
	}

	public void chuyenKhu() {
		cKhu = false;
		Sleep(2000L);
		int mKhu = rk();

		int[] dichuyen1 = CheatManager.npcz(13);
		int[] dichuyen2 = new int[2];
		dichuyen2[0] = Player.getInstance().x;
		dichuyen2[1] = Player.getInstance().y;

		if (dichuyen1[0] != 0 && dichuyen1[1] != 0) {
			CheatManager.move(dichuyen1[0], dichuyen1[1]);
			Sleep(500L);
			ActionSender.getInstance().changeZone(mKhu, -1);
			Sleep(2000L);
			CheatManager.move(dichuyen2[0], dichuyen2[1]);
		}
	}

	public static void clears() {
		kc = 0;
		khuz = 0;
		tck = false;
		serverName = null;
		speed = 0L;
		savedX = 0L;
		anTime = 0L;
		ttn = 0L;
		hackGiay = 0;
		targetX = 0;
		targetY = 0;
		hp = 0;
		akhu = 0;
		bkhu = 0;
		slta = 0;
		idta = 0;
		zg = 0;
		zh = 0;
		zi = 0;
		zj = 0;
		ze = 0;
		itemTable = null;
		chatMenu = null;
		stringUtil = null;
		gameInit = null;
		m1 = null;
		m2 = 0;
		khu = 0;
		lastPacketId = 0;
		vdmq = false;
		gbnv = false;
		startGame = false;
		cKhu = false;
		myC = 0;
		logN = null;
		log1 = 0L;
		log2 = 0L;
		timeOut = 0L;
	}
}
