// Stand-in for the lib framework's Stack, which is not part of this project: keeps the class ids
// that the registered classes give it.
package lib;

import java.util.Vector;

public abstract class Stack {
  protected final Vector classIds;

  protected Stack(Vector classIds) {
    this.classIds = classIds;
  }
}
