package unnamed;

// "hút vật phẩm": picks up what lies near while it is on
public final class AutoPickThread implements Runnable
{
  public final void run() {
    while (CheatManager.AutoNhat) {
      Geometry.pickNear();
      BotThread.Sleep(500L);
    }
  }
}
