package unnamed;

public final class Template
{
  public short id;
  public String name;
  public int baseHp;

  public Template(int id, String name) {
    this.id = (short)id;
    this.name = name;
  }
}
