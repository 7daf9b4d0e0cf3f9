package unnamed;

public final class TaskData
{
  public int step;
  public String[] steps;

  static {
    Static.regClass(30);
    cinitclone();
  }

  public TaskData(int step, String[] steps) {
    this.step = step;
    this.steps = steps;
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
