// Stand-in for the lib framework's MIDlet, which is not part of this project: a plain MIDP MIDlet.
package lib;

public abstract class MIDlet extends javax.microedition.midlet.MIDlet {
}
