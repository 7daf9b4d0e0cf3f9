package unnamed;

public final class AutoPickThread implements Runnable
{
  public final void run() {
    while (CheatManager.AutoNhat) {
      Geometry.pickNear();
      BotThread.Sleep(500L);
    }
  }
}
