package unnamed;

public final class MobInstance extends Bounds
{
  public int id;
  public int hp;
  public int kind;
  public int status;
  public int level;
  private Template template;

  static {
    Static.regClass(33);
    cinitclone();
  }

  public MobInstance(int id, String name, int baseHp) {
    this.id = id;
    this.template = new Template(id, name);
    this.template.baseHp = baseHp;
  }

  public final Template getTemplate() {
    return this.template;
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
