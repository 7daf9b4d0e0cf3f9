package unnamed;

public final class TrailEffect
{
  public int age;
  private final int x;
  private final int y;
  private final int kind;

  public TrailEffect(int x, int y, int kind) {
    this.x = x;
    this.y = y;
    this.kind = kind;
  }

  public final void update() {
    this.age++;
  }

  public final void draw(Graphics2 graphics) {
    graphics.g.setColor(this.kind == 2 ? 0xFF4040 : this.kind == 5 ? 0xFFA040 : 0xFFFF80);
    graphics.g.fillRect(this.x - 1, this.y - 1, 3 - this.age / 2, 3 - this.age / 2);
  }
}
