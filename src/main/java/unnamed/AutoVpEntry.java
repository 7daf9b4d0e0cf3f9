package unnamed;

public final class AutoVpEntry
{
  public int id;
  public long time;

  public AutoVpEntry(int id, long time) {
    this.id = id;
    this.time = time;
  }
}
