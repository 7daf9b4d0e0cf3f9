package unnamed;

public final class AutoReviveThread implements Runnable
{
  public final void run() {
    while (CheatManager.autoHS) {
      Player me = Player.getInstance();
      for (int i = GameConstants.players.size() - 1; me.name != null && i >= 0; i--) {
        Player player = (Player)GameConstants.players.elementAt(i);
        if (player.hp <= 0 && CheatManager.reviveNames.contains(player.name) && Geometry.distance(me.x, me.y, player.x, player.y) <= 200.0) {
          ActionSender.getInstance().useSkillOn(player.name, 1);
          BotThread.Sleep(1000L);
        }
      }
      BotThread.Sleep(1000L);
    }
  }
}
