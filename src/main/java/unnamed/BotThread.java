package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import main.GameMidlet;

public class BotThread extends Thread implements CommandListener {
	public static int attackRange;
	public static int lastRandomZone;
	public static boolean changeZoneWhenEmpty;
	public static String serverName;
	public static long speed;
	public static long savedX;
	public static long anTime;
	public static long lastPotentialTime;
	public static int hackGiay;
	public static int targetX;
	public static int targetY;
	public static int dodgeHp;
	public static int akhu;
	public static int bkhu;
	public static int foodAmount;
	public static int foodId;
	public static int savedRangeX;
	public static int savedRangeY;
	public static int savedMaxTargets;
	public static int savedCooldown;
	public static int savedManaCost;
	public static ItemTable itemTable;
	public static ChatMenu chatMenu;
	public static StringUtil stringUtil;
	public static GameInit gameInit;
	public static Waypoint[] mapWaypoints;
	public static short farmMapId;
	public static byte farmZone;
	public static byte lastPacketId;
	public static boolean hopByNpc5;
	public static boolean hopByNpc25;
	public static boolean startGame;
	public static boolean changeZoneDue;
	public static int loginStep;
	public static String lastCharName;
	public static long lastLoginTime;
	public static long lastSelectTime;
	public static long timeOut;

	static final int CMD_SETTINGS = 200080;

	static {
		Static.regClass(52);
		cinitclone();
	}

	public static void cinitclone() {
		attackRange = 300;
		lastRandomZone = 0;
		changeZoneWhenEmpty = true;
		changeZoneDue = false;
		serverName = "gamemod.example";
		speed = 40L;
		savedX = 0L;
		dodgeHp = 1000;
		foodAmount = 5;
		foodId = 4;
		itemTable = new ItemTable();
		chatMenu = new ChatMenu();
		stringUtil = new StringUtil();
		gameInit = new GameInit();
		mapWaypoints = new Waypoint[250];
		hopByNpc5 = false;
		hopByNpc25 = false;
		startGame = true;
		loginStep = -1;
		lastLoginTime = NOW() - 60000L;
		lastSelectTime = NOW() - 60000L;
	}

	public BotThread() {
		gameInit.init();
	}

	public void run() {
		while (true) {
			hackGiay = CheatManager.hackGiay;

			if (CheatManager.autoTN) {
				if (NOW() - lastPotentialTime > 60000L) {
					AutoMenu.getInstance().addPotentialPoints();
					lastPotentialTime = NOW();
				}
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.autoReturn && Player.getInstance().hp <= 0) {
					Sleep(2000L);
					ActionSender.getInstance().revive();
				}
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.autoUseList.size() > 0) {
					autoUseItems();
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
				if (CheatManager.restoreSkill) {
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
					CheatManager.skillRangeX = Player.getInstance().mySkill.rangeX;
					CheatManager.skillRangeY = Player.getInstance().mySkill.rangeY;
				}
			} else {
				CheatManager.checkH = false;
			}

			if (Player.getInstance().name != null) {
				if (CheatManager.autoLogin) {
					reconnectIfIdle();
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
				if (changeZoneDue && Player.getInstance().hp > 0) {
					chuyenKhu();
				}
			}

			Sleep(1L);
		}
	}

	public void autoNeQuai() {
		if (Player.getInstance().hp <= dodgeHp) {
			CheatManager.move(CheatManager.safeX, CheatManager.safeY);
		}

		if (Player.getInstance().hp == Player.getInstance().maxHp) {
			CheatManager.move(targetX, targetY);
		}
	}

	public void TranhQuai() {
		if (Player.getInstance().targetMob != null) {
			if ((Player.getInstance().targetMob.kind != 1 || !ChatMenu.avoidElite)
					&& (Player.getInstance().targetMob.kind != 2 || !ChatMenu.avoidLeader)
					&& (Player.getInstance().targetMob.kind != 3 || !ChatMenu.avoidKind3)) {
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
				CheatManager.goBackRecording = false;
				CheatManager.farmAllowed = true;
				farmMapId = MapInfo.mapId;
			}

			if (event.command == -17) {
				if (CheatManager.goBackRecording) {
					mapWaypoints[MapInfo.mapId] = new Waypoint(
							Player.getInstance().x,
							Player.getInstance().y);
				}
			}

			if (event.command == 29) {
				if (Player.getInstance().targetNpc.template.id == 5) {
					if (CheatManager.goBackRecording) {
						hopByNpc5 = true;
					}
				}
			}

			if (event.command == 29) {
				if (Player.getInstance().targetNpc.template.id == 25) {
					if (CheatManager.goBackRecording) {
						hopByNpc25 = true;
					}
				}
			}

			if (event.command == -9) {
				CheatManager.goBackReturning = true;
				CheatManager.goBackZonePending = true;
				CheatManager.goBackSpotPending = true;

				if (MapInfo.mapId == farmMapId) {
					farmZone = MapInfo.zoneId;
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
							AutoTaskThread.killsLeft = Integer.parseInt(parts[1]);
						} catch (NumberFormatException e5) {
						}
					}
				}
			} catch (IOException e6) {
			}
		}
	}

	public static void sanBoss() {
		int[] bossPosition = new int[2];
		for (int i = 0; i < GameConstants.mobs.size(); ++i) {
			MobInstance mob = (MobInstance) GameConstants.mobs.elementAt(i);
			if (mob.x > 0 && mob.y > 0) {
				if (mob.kind == 1 || mob.hp == 10 * mob.getTemplate().baseHp) {
					if (mob.status != 0 && mob.status != 1) {
						if (ChatMenu.huntElite) {
							bossPosition[0] = mob.x;
							bossPosition[1] = mob.y;
						}
					}
				}
				if (mob.kind == 2 || mob.hp == 100 * mob.getTemplate().baseHp) {
					if (mob.status != 0 && mob.status != 1) {
						if (ChatMenu.huntLeader) {
							bossPosition[0] = mob.x;
							bossPosition[1] = mob.y;
						}
					}
				}
			}
		}
		if (bossPosition[0] != 0 && bossPosition[1] != 0) {
			if (Player.getInstance().targetMob == null) {
				CheatManager.move(bossPosition[0], bossPosition[1]);
				Player.getInstance().actionState = 4;
			}
		}
	}

	public static void goBack() {
		if (MapInfo.mapId != farmMapId) {
			CheatManager.farmAllowed = false;

			if (mapWaypoints[MapInfo.mapId] == null) {
				if (CheatManager.goBackReturning) {
					if (hopByNpc25) {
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

			if (mapWaypoints[MapInfo.mapId] == null) {
				if (CheatManager.goBackReturning) {
					if (hopByNpc5) {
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

			if (mapWaypoints[MapInfo.mapId] != null) {
				if (CheatManager.goBackReturning) {
					CheatManager.zkill = false;
					Sleep(1000L);
					CheatManager.move(mapWaypoints[MapInfo.mapId].x,
							mapWaypoints[MapInfo.mapId].y);
					Sleep(2000L);
				}
			}
		} else {
			if (!CheatManager.autoNVC) {
				if (MapInfo.zoneId == farmZone) {
					if (CheatManager.goBackSpotPending && Player.getInstance().hp > 0) {
						CheatManager.goBackSpotPending = false;
						Sleep(1000L);
						CheatManager.move(targetX, targetY);
						CheatManager.zkill = true;
						CheatManager.farmAllowed = true;
					}
				}

				if (MapInfo.zoneId != farmZone) {
					if (akhu != 0 && bkhu != 0) {
						if (CheatManager.goBackZonePending) {
							CheatManager.goBackZonePending = false;
							CheatManager.chuyenKhu(farmZone);
						}
					}
				}
			}
		}

		if (Player.getInstance().hp <= 0) {
			if (!CheatManager.goBackRecording) {
				if (CheatManager.autoRe || CheatManager.autoRe || outOfFood()) {
					ActionSender.getInstance().revive();
					CheatManager.farmAllowed = false;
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
			lastCharName = Player.getInstance().name;
			loginStep = -1;
		}

		if (Player.getInstance().name == null) {
			if (NOW() - lastLoginTime >= 41000L && NOW() - lastLoginTime < 60000L) {
				long secondsLeft = 20L - ((NOW() - lastLoginTime - 40000L) / 1000L);
				AutoMenu.showMessage("Đăng nhập lại sau " + secondsLeft + " giây...");
			}

			if (loginStep == 0) {
				if (NOW() - lastLoginTime >= 60000L) {
					AutoMenu.Login();
					CheatManager.restoreSkill = true;
					lastLoginTime = NOW();
				}
			}

			if (loginStep == 1) {
				if (lastCharName != null) {
					if (NOW() - lastSelectTime >= 60000L) {
						ActionSender.getInstance().selectChar(lastCharName);
						AutoMenu.showMessageAndFlag("Chọn nhân vật " + lastCharName);
						timeOut = NOW();
						lastSelectTime = NOW();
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
					for (int i = 0; i < CheatManager.partyNames.length; ++i) {
						boolean missing = true;
						for (int j = 0; j < GameConstants.partyMembers.size(); ++j) {
							ChatMessage member = (ChatMessage) GameConstants.partyMembers
									.elementAt(j);
							if (CheatManager.partyNames[i].equals(member.name)) {
								missing = false;
							}
						}
						if (missing) {
							if (GameConstants.partyMembers.size() < CheatManager.partyNames.length) {
								if (!CheatManager.partyNames[i]
										.equals(Player.getInstance().name)) {
									ActionSender.getInstance().invite(
											CheatManager.partyNames[i]);
									Sleep(5000L);
								}
							}
						}
					}
				}
			}
		}
	}

	public static boolean noBuff(int itemId) {
		for (int i = 0; i < Player.getInstance().buffs.size(); ++i) {
			BuffEntry buff = (BuffEntry) Player.getInstance().buffs.elementAt(i);
			if (buff.template.id == itemId) {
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

	public static void useItemById(int id) {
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

	public static void autoUseItems() {
		for (int i = 0; i < CheatManager.autoUseList.size(); ++i) {
			AutoVpEntry entry = (AutoVpEntry) CheatManager.autoUseList.elementAt(i);
			if (noBuff(entry.id)) {
				if (NOW() - entry.time >= 60000L) {
					useItemById(entry.id);
					entry.time = NOW();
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

		if (noBuff(953) && noBuff(954) && noBuff(955) && noBuff(956)
				&& noBuff(957) && noBuff(1249)) {

		} else {
			return;
		}

		if (outOfFood()) {
			CheatManager.goBack = false;
			for (int i = 0; i < GameConstants.npcs.size(); ++i) {
				NpcInstance npc = (NpcInstance) GameConstants.npcs.elementAt(i);
				if (npc.template.id == 4) {
					Sleep(1000L);
					CheatManager.move(npc.x, npc.y);
					Sleep(1000L);
					buyFood();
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
		CheatManager.restoreSkill = false;
		Player.getInstance().mySkill.rangeX = savedRangeX;
		Player.getInstance().mySkill.rangeY = savedRangeY;
		Player.getInstance().mySkill.maxTargets = savedMaxTargets;
		Player.getInstance().mySkill.cooldown = savedCooldown;
		Player.getInstance().mySkill.manaCost = savedManaCost;
		ActionSender.getInstance().commandHandler.check("bang");
		Player.skillUpdated = true;
		CheatManager.goBackSpotPending = true;
		CheatManager.goBackZonePending = true;
	}

	public static void autoAn() {
		if (noBuff(1249) && noBuff(953) && noBuff(954) && noBuff(955)
				&& noBuff(956) && noBuff(957)) {

		} else {
			return;
		}

		if (NOW() - anTime >= 60000L) {
			if (!outOfFood()) {
				CheatManager.anThucAn();
				anTime = NOW();
			}
		}
	}

	public static void buyFood() {
		if (outOfFood()) {
			ActionSender.getInstance().buy(9, foodId, foodAmount);
			Sleep(3000L);
		}
	}

	public void reconnectIfIdle() {
		if (NOW() - timeOut >= 5 * 60 * 1000L) {
			GameConstants.reconnect();
			timeOut = NOW();
		}
	}

	public static boolean outOfFood() {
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
			chatMenu.showAccountSettings();
			break;
		case 200081:
			Destroy();
		}
	}

	public static void addSettingsMenu(ObjectList menu) {
		menu.addElement(new MenuItem("Cài đặt", new BotThread(), CMD_SETTINGS,
				null));
	}

	public void attackPlayers() {
		int rangeX = CheatManager.skillRangeX;
		int rangeY = CheatManager.skillRangeY;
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
		int rangeX = CheatManager.skillRangeX;
		int rangeY = CheatManager.skillRangeY;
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
					npcX = CheatManager.npcPosition(7)[0];
					npcY = CheatManager.npcPosition(7)[1];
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
					mapWaypoints[22] = new Waypoint(0, 168);
					CheatManager.goBackRecording = false;
					CheatManager.goBackReturning = true;
					changeZoneWhenEmpty = true;
					farmMapId = 23;
					return;
				}
			}

			CheatManager.nameMob = "null";
			mapWaypoints = new Waypoint[250];
			changeZoneWhenEmpty = false;
			int npcX = 0;
			int npcY = 0;

			for (int i = 0; i < GameConstants.npcs.size(); ++i) {
				NpcInstance npc = (NpcInstance) GameConstants.npcs.elementAt(i);
				if (npc.template.name.equals(NpcInstance.templates[GameConstants.getTaskNpcId()].name)) {
					if (npc.template.id == 7) {
						npcX = CheatManager.npcPosition(7)[0];
						npcY = CheatManager.npcPosition(7)[1];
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
					CheatManager.npcPosition(13)[0],
					CheatManager.npcPosition(13)[1]);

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

	public void answerStep() {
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

	public void talkStep() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("Nói chuyện") != -1) {
			changeZoneWhenEmpty = false;
			int npcX = 0;
			int npcY = 0;

			for (int i = 0; i < GameConstants.npcs.size(); ++i) {
				NpcInstance npc = (NpcInstance) GameConstants.npcs.elementAt(i);
				if (npc.template.name.equals(NpcInstance.templates[GameConstants.getTaskNpcId()].name)) {
					if (npc.template.id == 7) {
						npcX = CheatManager.npcPosition(7)[0];
						npcY = CheatManager.npcPosition(7)[1];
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
					String npcName = NpcInstance.templates[GameConstants.getTaskNpcId()].name;

					if (npcName.equals("Kiriko")) {
						ActionSender.getInstance().selectMenu(3, 2, 0);
					}

					if (npcName.equals("Tabemono")) {
						ActionSender.getInstance().selectMenu(4, 2, 0);
					}

					if (npcName.equals("Kenshinto")) {
						ActionSender.getInstance().selectMenu(6, 4, 0);
					}

					if (npcName.equals("Okanechan")) {
						ActionSender.getInstance().selectMenu(24, 0, 0);
					}

					if (npcName.equals("Kamakura")) {
						ActionSender.getInstance().selectMenu(5, 3, 0);

					}

					if (npcName.equals("Umayaki")) {
						ActionSender.getInstance().selectMenu(7, 0, 0);
					}

					if (npcName.equals("Cô Toyotomi")) {
						ActionSender.getInstance().selectMenu(9, 3, 0);
					}
					if (npcName.equals("Thầy Ookamesama")) {
						ActionSender.getInstance().selectMenu(10, 3, 0);
					}

					if (npcName.equals("Thầy Kazeto")) {
						ActionSender.getInstance().selectMenu(11, 3, 0);
					}
					Sleep(1000L);
				}
			}
		}
	}

	public void trainingStep() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("vũ khí") != -1) {
			useItemById(867);
			Sleep(800L);
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("bù nhìn") != -1) {
			CheatManager.nameMob = "Bù nhìn";
			CheatManager.anyRange = false;
			CheatManager.spotX = 2189;
			CheatManager.spotY = 264;
			attackRange = 300;
		} else {
			CheatManager.anyRange = true;
		}
	}

	public void huntStep() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("thức ăn cơm") != -1) {
			CheatManager.AutoTA = true;
			foodId = 0;
			foodAmount = 5;
			Sleep(800L);
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("Đánh ốc sên") != -1) {
			CheatManager.nameMob = "Ốc sên";
			CheatManager.goBack = true;
			mapWaypoints[22] = new Waypoint(0, 168);
			CheatManager.goBackRecording = false;
			CheatManager.goBackReturning = true;
			changeZoneWhenEmpty = true;
			farmMapId = 23;
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("Đánh cóc xanh") != -1) {
			CheatManager.nameMob = "Cóc xanh";
			CheatManager.goBack = true;
			mapWaypoints[22] = new Waypoint(0, 168);
			CheatManager.goBackRecording = false;
			CheatManager.goBackReturning = true;
			changeZoneWhenEmpty = true;
			farmMapId = 23;
		}
	}

	public void collectStep() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("lông nhím") != -1) {
			CheatManager.nameMob = "Nhím đá";
			CheatManager.goBack = true;
			mapWaypoints[22] = new Waypoint(2810, 0);
			CheatManager.pickQuills = true;
			CheatManager.goBackRecording = false;
			CheatManager.goBackReturning = true;
			changeZoneWhenEmpty = true;
			farmMapId = 21;
		} else {
			CheatManager.pickQuills = false;
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("da thỏ") != -1) {
			CheatManager.nameMob = "Thỏ xám";
			CheatManager.goBack = true;
			mapWaypoints[22] = new Waypoint(0, 168);
			CheatManager.pickRabbitSkins = true;
			CheatManager.goBackRecording = false;
			CheatManager.goBackReturning = true;
			changeZoneWhenEmpty = true;
			farmMapId = 23;
		} else {
			CheatManager.pickRabbitSkins = false;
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

	public void herbStep() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("thảo dược") != -1) {
			if (MapInfo.mapId == 6) {
				CheatManager.nameMob = "null";
			} else {
				CheatManager.nameMob = "Thảo dược";
			}
			CheatManager.goBack = true;
			mapWaypoints[22] = new Waypoint(2810, 0);
			mapWaypoints[21] = new Waypoint(1670, 360);
			mapWaypoints[6] = new Waypoint(178, 1920);
			CheatManager.pickHerbs = true;
			CheatManager.goBackRecording = false;
			CheatManager.goBackReturning = true;
			if (MapInfo.mapId == 20) {
				changeZoneWhenEmpty = true;
			} else {
				changeZoneWhenEmpty = false;
			}

			farmMapId = 20;
		} else {
			CheatManager.pickHerbs = false;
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

	public void areaStep() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("khu luyện tập") != -1) {
			CheatManager.goBack = true;
			mapWaypoints[22] = new Waypoint(2810, 0);
			mapWaypoints[21] = new Waypoint(1670, 360);
			mapWaypoints[6] = new Waypoint(470, 120);
			CheatManager.goBackRecording = false;
			CheatManager.goBackReturning = true;
			farmZone = MapInfo.zoneId;
			changeZoneWhenEmpty = false;
			farmMapId = 2;
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("khu rừng già") != -1) {
			CheatManager.goBack = true;
			mapWaypoints[22] = new Waypoint(0, 168);
			mapWaypoints[23] = new Waypoint(59, 1896);
			mapWaypoints[69] = new Waypoint(1429, 216);
			mapWaypoints[70] = new Waypoint(1669, 192);
			CheatManager.goBackRecording = false;
			CheatManager.goBackReturning = true;
			farmZone = MapInfo.zoneId;
			changeZoneWhenEmpty = false;
			farmMapId = 71;
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("cánh đồng") != -1) {
			CheatManager.goBack = true;
			mapWaypoints[22] = new Waypoint(0, 168);
			mapWaypoints[23] = new Waypoint(700, 120);
			mapWaypoints[25] = new Waypoint(2400, 264);
			CheatManager.goBackRecording = false;
			CheatManager.goBackReturning = true;
			farmZone = MapInfo.zoneId;
			changeZoneWhenEmpty = false;
			farmMapId = 26;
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

	public void teacherStep() {
		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("Toyotomi") != -1) {
			CheatManager.goBack = true;
			mapWaypoints[22] = new Waypoint(2810, 0);
			mapWaypoints[21] = new Waypoint(1670, 360);
			mapWaypoints[6] = new Waypoint(470, 120);
			mapWaypoints[2] = new Waypoint(1429, 216);
			CheatManager.goBackRecording = false;
			CheatManager.goBackReturning = true;
			farmZone = MapInfo.zoneId;
			changeZoneWhenEmpty = false;
			farmMapId = 1;
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("Ookamesama") != -1) {
			CheatManager.goBack = true;
			mapWaypoints[22] = new Waypoint(10, 168);
			mapWaypoints[23] = new Waypoint(59, 1896);
			mapWaypoints[69] = new Waypoint(1429, 216);
			mapWaypoints[70] = new Waypoint(1669, 192);
			mapWaypoints[71] = new Waypoint(1669, 432);
			CheatManager.goBackRecording = false;
			CheatManager.goBackReturning = true;
			farmZone = MapInfo.zoneId;
			changeZoneWhenEmpty = false;
			farmMapId = 72;
		}

		if (Player.getInstance().task.steps[Player.getInstance().task.step]
				.indexOf("Kazeto") != -1) {
			CheatManager.goBack = true;
			mapWaypoints[22] = new Waypoint(0, 168);
			mapWaypoints[23] = new Waypoint(700, 120);
			mapWaypoints[25] = new Waypoint(2400, 264);
			mapWaypoints[26] = new Waypoint(3589, 240);
			CheatManager.goBackRecording = false;
			CheatManager.goBackReturning = true;
			farmZone = MapInfo.zoneId;
			changeZoneWhenEmpty = false;
			farmMapId = 27;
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

	public void checkFarmMap() {
		if (MapInfo.mapId == 23) {
			if (Player.getInstance().task.steps[0].indexOf("thức ăn cơm") == -1) {
				if (Player.getInstance().task.steps[Player.getInstance().task.step]
						.indexOf("Đánh ốc sên") == -1) {
					if (Player.getInstance().task.steps[Player.getInstance().task.step]
							.indexOf("Đánh cóc xanh") == -1) {
						if (Player.getInstance().task.steps[Player.getInstance().task.step]
								.indexOf("da thỏ") == -1) {
							CheatManager.farmAllowed = false;
							return;
						}
					}
				}
			}
		} else if (MapInfo.mapId == 22) {
			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("bù nhìn") == -1) {
				CheatManager.farmAllowed = false;
				return;
			}
		} else if (MapInfo.mapId == 21) {
			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("lông nhím") == -1) {
				CheatManager.farmAllowed = false;
				return;
			}
		} else if (MapInfo.mapId == 20) {
			if (Player.getInstance().task.steps[Player.getInstance().task.step]
					.indexOf("thảo dược") == -1) {
				CheatManager.farmAllowed = false;
				return;
			}
		} else {
			CheatManager.farmAllowed = false;
			return;
		}

		CheatManager.farmAllowed = true;
	}

	public void autoNVC() {
		if (Player.getInstance().task != null) {
			checkFarmMap();
			baocaoNV();
			talkStep();
			answerStep();
			trainingStep();
			huntStep();
			collectStep();
			herbStep();
			areaStep();
			teacherStep();
		} else {
			nhanNV();
		}
	}

	public void tanSat() {
		if (CheatManager.farmAllowed) {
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
					if (changeZoneWhenEmpty) {
						if (MapInfo.mapId != 22) {
							changeZoneDue = true;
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

	public static boolean inRange(int x, int y) {
		if (CheatManager.anyRange) {
			return true;
		}

		if (Geometry.distance(CheatManager.spotX,
				CheatManager.spotY, x, y) <= attackRange) {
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
	public static int emptiestZone() {
		int fewest = 0;

		if (GameConstants.getInstance().zoneCounts != null) {
			fewest = GameConstants.getInstance().zoneCounts[0];
			int zone = 0;
			for (int i = 1; i < GameConstants.getInstance().zoneCounts.length; ++i) {
				if (fewest > GameConstants.getInstance().zoneCounts[i]) {
					fewest = GameConstants.getInstance().zoneCounts[i];
					zone = i;
				}
			}
			return zone;
		}
		return 0;
	}

	// random zone 5..30, never the same as the previous pick
	public static int randomZone() {
		int x = CheatManager.randomInt(5, 30);

		if (x == lastRandomZone) {
			return randomZone();
		}
		lastRandomZone = x;
		return x;
	}

	public void chuyenKhu() {
		changeZoneDue = false;
		Sleep(2000L);
		int zone = randomZone();

		int[] keeperPosition = CheatManager.npcPosition(13);
		int[] startPosition = new int[2];
		startPosition[0] = Player.getInstance().x;
		startPosition[1] = Player.getInstance().y;

		if (keeperPosition[0] != 0 && keeperPosition[1] != 0) {
			CheatManager.move(keeperPosition[0], keeperPosition[1]);
			Sleep(500L);
			ActionSender.getInstance().changeZone(zone, -1);
			Sleep(2000L);
			CheatManager.move(startPosition[0], startPosition[1]);
		}
	}

	public static void clears() {
		attackRange = 0;
		lastRandomZone = 0;
		changeZoneWhenEmpty = false;
		serverName = null;
		speed = 0L;
		savedX = 0L;
		anTime = 0L;
		lastPotentialTime = 0L;
		hackGiay = 0;
		targetX = 0;
		targetY = 0;
		dodgeHp = 0;
		akhu = 0;
		bkhu = 0;
		foodAmount = 0;
		foodId = 0;
		savedRangeX = 0;
		savedRangeY = 0;
		savedMaxTargets = 0;
		savedCooldown = 0;
		savedManaCost = 0;
		itemTable = null;
		chatMenu = null;
		stringUtil = null;
		gameInit = null;
		mapWaypoints = null;
		farmMapId = 0;
		farmZone = 0;
		lastPacketId = 0;
		hopByNpc5 = false;
		hopByNpc25 = false;
		startGame = false;
		changeZoneDue = false;
		loginStep = 0;
		lastCharName = null;
		lastLoginTime = 0L;
		lastSelectTime = 0L;
		timeOut = 0L;
	}
}
