package unnamed;

import java.util.Vector;

public abstract class EffectBase
{
  public static Vector effects = new Vector();

  public abstract void update();

  public abstract void draw(Graphics2 graphics);
}
