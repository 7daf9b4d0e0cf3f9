// Stand-in for the lib framework's Display, which is not part of this project: hands on to the MIDP Display.
package lib;

import javax.microedition.lcdui.Displayable;

public final class Display {
  private final javax.microedition.lcdui.Display display;

  private Display(javax.microedition.lcdui.Display display) {
    this.display = display;
  }

  public static Display getDisplay(MIDlet midlet) {
    return new Display(javax.microedition.lcdui.Display.getDisplay(midlet));
  }

  public void setCurrent(Displayable displayable) {
    this.display.setCurrent(displayable);
  }
}
