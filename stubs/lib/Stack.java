// Stand-in for the lib framework's Stack, which is not part of this project: keeps the class ids
// that the registered classes give it, and clears and sets anew the statics of each.
package lib;

import java.util.Vector;

public abstract class Stack {
  protected final Vector classIds;

  protected Stack(Vector classIds) {
    this.classIds = classIds;
  }

  public abstract void cinitclones(int id);

  public abstract void clears(int id);

  final void reset() {
    for (int i = 0; i < this.classIds.size(); i++) {
      int id = ((Integer)this.classIds.elementAt(i)).intValue();
      clears(id);
      cinitclones(id);
    }
  }
}
