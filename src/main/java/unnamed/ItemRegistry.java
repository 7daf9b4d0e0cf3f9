package unnamed;

public final class ItemRegistry
{
  public static LookupTable table;

  static {
    Static.regClass(6);
    cinitclone();
  }
  
  public static void cinitclone() {
    table = new LookupTable();
  }
  
  public static void register(ItemEntry item) {
    table.put(new Short(item.id), item);
  }
  
  public static ItemEntry find(short id) {
    return (ItemEntry)table.get(new Short(id));
  }
  
  public static short getValue(short id) {
    return find(id).value;
  }
  
  public static void clears() {
    table = null;
  }
}
