package unnamed;

public final class BuffEntry
{
  public Template template;

  static {
    Static.regClass(57);
    cinitclone();
  }

  public BuffEntry(int id) {
    this.template = new Template(id, "");
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }
}
