package unnamed;

public final class InputData
{
  private final StringBuffer text = new StringBuffer();
  public String label = "";
  public boolean hidden;
  public int type;

  static {
    Static.regClass(27);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public final String getText() {
    return this.text.toString();
  }

  public final void setText(String value) {
    this.text.setLength(0);
    this.text.append(value);
  }

  public final boolean keyPressed(int keyCode) {
    if (keyCode == -8 || keyCode == 8) {
      if (this.text.length() > 0) {
        this.text.setLength(this.text.length() - 1);
      }
      return true;
    }
    if (keyCode >= 32 && keyCode != 127) {
      if (this.type != 1 || keyCode >= '0' && keyCode <= '9') {
        this.text.append((char)keyCode);
      }
      return true;
    }
    return false;
  }

  public final String shown() {
    if (!this.hidden) {
      return getText();
    }
    StringBuffer stars = new StringBuffer();
    for (int i = 0; i < this.text.length(); i++) {
      stars.append('*');
    }
    return stars.toString();
  }

  public static void clears() {
  }
}
