package unnamed;

// runs one chat command: "c<khu>" changes zone, "n<bán kính>" sets the pick-up radius,
// anything else is said in chat as it is
public final class CommandHandler
{
  public final void check(String command) {
    command = command.trim();
    if (command.length() > 1 && (command.charAt(0) == 'c' || command.charAt(0) == 'n')) {
      try {
        int value = Integer.parseInt(command.substring(1));
        if (command.charAt(0) == 'c') {
          ActionSender.getInstance().changeZone(value, -1);
        } else {
          Geometry.kc = value;
        }
        return;
      } catch (NumberFormatException e) {
      }
    }
    if (command.length() > 0) {
      ActionSender.getInstance().chat(command);
    }
  }
}
