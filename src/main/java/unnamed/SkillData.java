package unnamed;

public final class SkillData
{
  public int rangeX;
  public int rangeY;
  public int maxTargets;
  public int cooldown;
  public int manaCost;
  public Template skillTemplate = new Template(0, "");

  static {
    Static.regClass(21);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
