package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import main.GameState;

public final class DialogData
{
  public static final int MENU = 0;
  public static final int ALERT = 1;
  public static final int CONFIRM = 2;
  public static final int WAITING = 3;
  public static final int INPUT = 4;
  public static final int RATIO = 5;
  public static final int TEXT = 6;

  public int kind;
  public String title = "";
  public Vector items = new Vector();
  public int selected;
  public int scroll;
  public String[] lines = new String[0];
  public InputData textField = new InputData();
  public InputData firstField = new InputData();
  public InputData secondField = new InputData();
  private MenuItem ok;
  private MenuItem close;

  static {
    Static.regClass(26);
    cinitclone();
  }

  public DialogData(int kind) {
    this.kind = kind;
  }

  public static void cinitclone() {
  }

  public final void show(Vector menuItems) {
    this.kind = MENU;
    this.items = menuItems;
    this.selected = 0;
    this.scroll = 0;
    GameState.currentDialog = this;
  }

  public final void show(String title, MenuItem ok, int type) {
    this.kind = INPUT;
    this.title = title;
    this.ok = ok;
    this.textField.type = type;
    this.textField.setText("");
    GameState.currentDialog = this;
  }

  public final void setLabels(String first, String second) {
    this.firstField.label = first;
    this.secondField.label = second;
  }

  public final void show(String title, MenuItem close, MenuItem ok, int firstType, int secondType) {
    this.kind = RATIO;
    this.title = title;
    this.close = close;
    this.ok = ok;
    this.selected = 0;
    this.firstField.type = firstType;
    this.secondField.type = secondType;
    this.firstField.setText("");
    this.secondField.setText("");
    GameState.currentDialog = this;
  }

  public final void setText(String title, String text, int width) {
    this.title = title;
    this.lines = wrap(text, width);
    this.scroll = 0;
  }

  public final void setButtons(MenuItem yes, MenuItem no) {
    this.items = new Vector();
    this.items.addElement(yes);
    this.items.addElement(no);
    this.selected = 0;
  }

  public final void keyPressed(int keyCode, int gameAction) {
    if (this.kind == WAITING) {
      return;
    }
    if (keyCode == -7 && this.kind != CONFIRM) {
      if (this.kind == RATIO) {
        this.close.activate();
      } else {
        GameState.closeDialog();
      }
      return;
    }
    if (this.kind == INPUT && this.textField.keyPressed(keyCode)) {
      return;
    }
    if (this.kind == RATIO && (this.selected == 0 ? this.firstField : this.secondField).keyPressed(keyCode)) {
      return;
    }
    int count = this.kind == TEXT ? this.lines.length : this.kind == RATIO ? 2 : this.items.size();
    if (gameAction == Canvas.UP || gameAction == Canvas.LEFT) {
      this.selected = (this.selected + count - 1) % Math.max(count, 1);
      this.scroll = Math.max(this.scroll - 1, 0);
    } else if (gameAction == Canvas.DOWN || gameAction == Canvas.RIGHT) {
      this.selected = (this.selected + 1) % Math.max(count, 1);
      this.scroll = Math.min(this.scroll + 1, Math.max(this.lines.length - 1, 0));
    } else if (gameAction == Canvas.FIRE || keyCode == -6) {
      if (this.kind == MENU || this.kind == CONFIRM) {
        if (this.items.isEmpty()) {
          return;
        }
        MenuItem item = (MenuItem)this.items.elementAt(this.selected);
        GameState.closeDialog();
        item.activate();
      } else if (this.kind == INPUT || this.kind == RATIO) {
        this.ok.activate();
      } else {
        GameState.closeDialog();
      }
    }
  }

  public final void paint(Graphics2 context, int width, int height) {
    Graphics g = context.g;
    Font font = FontSet.defaultFont.font;
    int lineHeight = font.getHeight() + 2;
    int top = height / 6;
    g.setColor(0x202840);
    g.fillRect(4, top, width - 8, height - top - 4);
    g.setColor(0xC0C0FF);
    g.drawRect(4, top, width - 9, height - top - 5);
    g.setColor(0xFFFF80);
    FontSet.defaultFont.drawString(context, this.kind == MENU || this.kind == ALERT || this.kind == WAITING ? "" : this.title, width / 2, top + 4, 2);
    int y = top + 6 + lineHeight;
    int rows = (height - y - 8) / lineHeight;
    g.setColor(0xFFFFFF);
    if (this.kind == MENU || this.kind == CONFIRM) {
      int buttonsTop = y;
      if (this.kind == CONFIRM) {
        for (int i = 0; i < this.lines.length; i++, y += lineHeight) {
          FontSet.defaultFont.drawString(context, this.lines[i], 10, y, 0);
        }
        buttonsTop = y + 4;
      }
      int step = lineHeight + 6;
      int visible = Math.max((height - buttonsTop - 8) / step, 1);
      int first = Math.max(0, Math.min(this.selected - visible / 2, this.items.size() - visible));
      for (int i = first; i < this.items.size() && i < first + visible; i++) {
        MenuItem item = (MenuItem)this.items.elementAt(i);
        item.selected = i == this.selected;
        item.x = width / 2 - 36;
        item.y = buttonsTop + (i - first) * step;
        if (item.selected) {
          g.setColor(0x405080);
          g.fillRect(8, item.y - 2, width - 16, step - 2);
        }
        g.setColor(0xFFFFFF);
        item.draw(context);
      }
    } else if (this.kind == INPUT || this.kind == RATIO) {
      InputData[] fields = this.kind == INPUT ? new InputData[] { this.textField } : new InputData[] { this.firstField, this.secondField };
      for (int i = 0; i < fields.length; i++) {
        g.setColor(0xFFFFFF);
        FontSet.defaultFont.drawString(context, fields[i].label, 10, y, 0);
        y += lineHeight;
        g.setColor(this.kind == INPUT || this.selected == i ? 0xFFFF80 : 0xA0A0A0);
        g.drawRect(10, y - 1, width - 20, lineHeight);
        FontSet.defaultFont.drawString(context, fields[i].getText() + (this.kind == INPUT || this.selected == i ? "_" : ""), 12, y, 0);
        y += lineHeight + 4;
      }
      g.setColor(0xC0C0C0);
      FontSet.defaultFont.drawString(context, "Bắn: " + this.ok.label + (this.close != null && this.kind == RATIO ? "   Phải: " + this.close.label : "   Phải: Đóng"), 10, y + 4, 0);
    } else {
      for (int i = this.kind == TEXT ? this.scroll : 0; i < this.lines.length && rows > 0; i++, rows--, y += lineHeight) {
        FontSet.defaultFont.drawString(context, this.lines[i], 10, y, 0);
      }
    }
  }

  public static String[] wrap(String text, int width) {
    Font font = FontSet.defaultFont.font;
    Vector out = new Vector();
    String[] paragraphs = StringUtil.split(text == null ? "" : text, "\n");
    for (int p = 0; p < paragraphs.length; p++) {
      String line = "";
      String[] words = StringUtil.split(paragraphs[p], " ");
      for (int w = 0; w < words.length; w++) {
        String next = line.length() == 0 ? words[w] : line + " " + words[w];
        if (font.stringWidth(next) > width && line.length() > 0) {
          out.addElement(line);
          line = words[w];
        } else {
          line = next;
        }
      }
      out.addElement(line);
    }
    String[] lines = new String[out.size()];
    out.copyInto(lines);
    return lines;
  }

  public static void clears() {
  }
}
