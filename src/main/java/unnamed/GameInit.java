package unnamed;

import java.util.Vector;

import main.GameState;

public final class GameInit implements CommandListener
{
  private static Vector ids = new Vector();
  private static Vector names = new Vector();

  public final void init() {
    if (!ids.isEmpty()) {
      return;
    }
    String[] entries = StringUtil.commands(Bounds.loadString("ds_nhat"));
    for (int i = 0; i + 1 < entries.length; i += 2) {
      ids.addElement(Short.valueOf(entries[i]));
      names.addElement(entries[i + 1]);
    }
  }

  public static void add(short id, String name) {
    if (contains(id)) {
      AutoMenu.showMessage(name + " đã có trong danh sách nhặt.");
      return;
    }
    ids.addElement(new Short(id));
    names.addElement(name);
    store();
    AutoMenu.showMessage("Đã thêm " + name + " vào danh sách nhặt.");
  }

  public static boolean contains(short id) {
    return ids.contains(new Short(id));
  }

  private static void store() {
    StringBuffer text = new StringBuffer();
    for (int i = 0; i < ids.size(); i++) {
      text.append(i == 0 ? "" : ";").append(ids.elementAt(i)).append(';').append(names.elementAt(i));
    }
    Bounds.saveString("ds_nhat", text.toString());
  }

  public final void showItemList() {
    if (ids.isEmpty()) {
      AutoMenu.showMessage("Danh sách nhặt trống.");
      return;
    }
    ObjectList vt = new ObjectList();
    for (int i = 0; i < ids.size(); i++) {
      vt.addElement(new MenuItem("Xóa " + names.elementAt(i), this, 1, new Integer(i)));
    }
    GameState.menu.show(vt);
  }

  public final void onAction(int action, Object data) {
    int index = ((Integer)data).intValue();
    String name = (String)names.elementAt(index);
    ids.removeElementAt(index);
    names.removeElementAt(index);
    store();
    AutoMenu.showMessage("Đã xóa " + name + " khỏi danh sách nhặt.");
  }
}
