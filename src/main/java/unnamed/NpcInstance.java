package unnamed;

public final class NpcInstance
{
  public int x;
  public int y;
  public Template template;
  public static Template[] templates;

  static {
    Static.regClass(8);
    cinitclone();
  }

  public NpcInstance(int templateId, int x, int y) {
    this.template = templates[templateId];
    this.x = x;
    this.y = y;
  }

  public static void cinitclone() {
    templates = new Template[256];
  }

  public static void clears() {
    templates = null;
  }
}
