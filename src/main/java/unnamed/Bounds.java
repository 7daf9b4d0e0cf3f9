package unnamed;

import javax.microedition.rms.RecordStore;

public class Bounds
{
  public int x;
  public int y;
  public long hitTime;

  public void receiveHit() {
    this.hitTime = System.currentTimeMillis();
  }

  public static byte[] loadRecord(String key) {
    try {
      RecordStore store = RecordStore.openRecordStore(key, false);
      try {
        byte[] data = store.getRecord(1);
        return data == null ? new byte[0] : data;
      } finally {
        store.closeRecordStore();
      }
    } catch (Exception e) {
      return null;
    }
  }

  public static String loadString(String key) {
    byte[] data = loadRecord(key);
    try {
      return data == null ? "" : new String(data, "UTF-8");
    } catch (Exception e) {
      return "";
    }
  }

  public static void saveString(String key, String value) {
    try {
      byte[] data = value.getBytes("UTF-8");
      RecordStore store = RecordStore.openRecordStore(key, true);
      if (store.getNumRecords() == 0) {
        store.addRecord(data, 0, data.length);
      } else {
        store.setRecord(1, data, 0, data.length);
      }
      store.closeRecordStore();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
