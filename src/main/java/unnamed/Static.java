package unnamed;

import java.util.Vector;

import lib.Stack;

import main.GameCanvas;
import main.GameMidlet;
import main.GameState;

public final class Static extends Stack
{
  private static Vector classIds = new Vector();

  public Static() {
    super(classIds);
  }

  public static void regClass(int id){
    classIds.addElement(new Integer(id));
  }

  public final void cinitclones(int id){
    switch(id){
      case 0: GameState.cinitclone();break;
      case 1: GameCanvas.cinitclone();break;
      case 2: GameMidlet.cinitclone();break;
      case 3: SessionData.cinitclone();break;
      case 4: BinaryDecoder.cinitclone();break;
      case 5: TipMessages.cinitclone();break;
      case 6: ItemRegistry.cinitclone();break;
      case 7: Missile.cinitclone();break;
      case 8: NpcInstance.cinitclone();break;
      case 9: ViewData.cinitclone();break;
      case 10: EffectData.cinitclone();break;
      case 11: QuestData.cinitclone();break;
      case 12: Painter.cinitclone();break;
      case 13: PartyData.cinitclone();break;
      case 14: ImageLoader.cinitclone();break;
      case 15: ClanData.cinitclone();break;
      case 16: ActionSender.cinitclone();break;
      case 17: FontSet.cinitclone();break;
      case 18: TradeData.cinitclone();break;
      case 19: Player.cinitclone();break;
      case 20: ShopData.cinitclone();break;
      case 21: SkillData.cinitclone();break;
      case 22: FriendData.cinitclone();break;
      case 23: GameConstants.cinitclone();break;
      case 24: MailData.cinitclone();break;
      case 25: EventData.cinitclone();break;
      case 26: DialogData.cinitclone();break;
      case 27: InputData.cinitclone();break;
      case 28: CameraData.cinitclone();break;
      case 29: SoundData.cinitclone();break;
      case 30: TaskData.cinitclone();break;
      case 31: Sprite.cinitclone();break;
      case 32: ArenaData.cinitclone();break;
      case 33: MobInstance.cinitclone();break;
      case 34: MathUtil.cinitclone();break;
      case 35: LayoutConfig.cinitclone();break;
      case 36: RankData.cinitclone();break;
      case 37: ZoneData.cinitclone();break;
      case 38: GameData.cinitclone();break;
      case 39: PetData.cinitclone();break;
      case 40: MapInfo.cinitclone();break;
      case 41: MountData.cinitclone();break;
      case 42: Geometry.cinitclone();break;
      case 43: LuckData.cinitclone();break;
      case 44: ChatMenu.cinitclone();break;
      case 45: ItemTable.cinitclone();break;
      case 46: GiftData.cinitclone();break;
      case 47: AutoEffect.cinitclone();break;
      case 48: AutoHuntThread.cinitclone();break;
      case 49: AutoMenu.cinitclone();break;
      case 50: AutoTaskThread.cinitclone();break;
      case 51: StringUtil.cinitclone();break;
      case 52: BotThread.cinitclone();break;
      case 53: CheatManager.cinitclone();break;
      case 54: HomingShot.cinitclone();break;
      case 55: NetworkClient.cinitclone();break;
      case 56: TimerData.cinitclone();break;
      case 57: BuffEntry.cinitclone();break;
      case 58: CacheData.cinitclone();break;
      case 59: Graphics2.cinitclone();break;
      case 60: TileData.cinitclone();break;
      case 61: WeatherData.cinitclone();break;
      case 62: MessageData.cinitclone();break;
      case 63: danghao.cinitclone();break;
    }
  }

  public final void clears(int id){
    switch(id){
      case 0: GameState.clears();break;
      case 1: GameCanvas.clears();break;
      case 2: GameMidlet.clears();break;
      case 3: SessionData.clears();break;
      case 4: BinaryDecoder.clears();break;
      case 5: TipMessages.clears();break;
      case 6: ItemRegistry.clears();break;
      case 7: Missile.clears();break;
      case 8: NpcInstance.clears();break;
      case 9: ViewData.clears();break;
      case 10: EffectData.clears();break;
      case 11: QuestData.clears();break;
      case 12: Painter.clears();break;
      case 13: PartyData.clears();break;
      case 14: ImageLoader.clears();break;
      case 15: ClanData.clears();break;
      case 16: ActionSender.clears();break;
      case 17: FontSet.clears();break;
      case 18: TradeData.clears();break;
      case 19: Player.clears();break;
      case 20: ShopData.clears();break;
      case 21: SkillData.clears();break;
      case 22: FriendData.clears();break;
      case 23: GameConstants.clears();break;
      case 24: MailData.clears();break;
      case 25: EventData.clears();break;
      case 26: DialogData.clears();break;
      case 27: InputData.clears();break;
      case 28: CameraData.clears();break;
      case 29: SoundData.clears();break;
      case 30: TaskData.clears();break;
      case 31: Sprite.clears();break;
      case 32: ArenaData.clears();break;
      case 33: MobInstance.clears();break;
      case 34: MathUtil.clears();break;
      case 35: LayoutConfig.clears();break;
      case 36: RankData.clears();break;
      case 37: ZoneData.clears();break;
      case 38: GameData.clears();break;
      case 39: PetData.clears();break;
      case 40: MapInfo.clears();break;
      case 41: MountData.clears();break;
      case 42: Geometry.clears();break;
      case 43: LuckData.clears();break;
      case 44: ChatMenu.clears();break;
      case 45: ItemTable.clears();break;
      case 46: GiftData.clears();break;
      case 47: AutoEffect.clears();break;
      case 48: AutoHuntThread.clears();break;
      case 49: AutoMenu.clears();break;
      case 50: AutoTaskThread.clears();break;
      case 51: StringUtil.clears();break;
      case 52: BotThread.clears();break;
      case 53: CheatManager.clears();break;
      case 54: HomingShot.clears();break;
      case 55: NetworkClient.clears();break;
      case 56: TimerData.clears();break;
      case 57: BuffEntry.clears();break;
      case 58: CacheData.clears();break;
      case 59: Graphics2.clears();break;
      case 60: TileData.clears();break;
      case 61: WeatherData.clears();break;
      case 62: MessageData.clears();break;
      case 63: danghao.clears();break;
    }
  }

}
