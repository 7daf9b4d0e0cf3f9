// Stand-in for the lib framework's MIDlet, which is not part of this project: a plain MIDP MIDlet
// whose creation clears and sets anew, through the app's Static, the statics of every class registered so far.
package lib;

public abstract class MIDlet extends javax.microedition.midlet.MIDlet {
  protected MIDlet() {
    try {
      ((Stack)Class.forName("unnamed.Static").newInstance()).reset();
    } catch (Exception e) {
      throw new RuntimeException(e.toString());
    }
  }
}
