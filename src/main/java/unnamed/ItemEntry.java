package unnamed;

public final class ItemEntry
{
  public short id;
  public String name;
  public short value;

  public ItemEntry(short id, String name, short value) {
    this.id = id;
    this.name = name;
    this.value = value;
  }
}
