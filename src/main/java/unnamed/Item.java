package unnamed;

public final class Item
{
  public short id;
  public ItemEntry itemTemplate;
  public int quantity;
  public int x;
  public int y;

  public Item(short templateId, int quantity) {
    this.itemTemplate = ItemRegistry.find(templateId);
    if (this.itemTemplate == null) {
      this.itemTemplate = new ItemEntry(templateId, "?", (short)8);
    }
    this.quantity = quantity;
  }
}
