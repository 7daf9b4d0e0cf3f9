package unnamed;

public final class AutoBuffThread implements Runnable
{
  public static final int BUFF_ID = 1000;

  public final void run() {
    while (CheatManager.autoBuff) {
      Player me = Player.getInstance();
      if (me.name != null && me.hp > 0 && BotThread.noBuff(BUFF_ID)) {
        ActionSender.getInstance().useSkillOn(me.name, 0);
        for (int i = 0; i < GameConstants.partyMembers.size(); i++) {
          String name = ((ChatMessage)GameConstants.partyMembers.elementAt(i)).name;
          if (!name.equals(me.name)) {
            ActionSender.getInstance().useSkillOn(name, 0);
          }
        }
      }
      BotThread.Sleep(3000L);
    }
  }
}
