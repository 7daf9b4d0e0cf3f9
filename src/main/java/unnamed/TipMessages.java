package unnamed;

public final class TipMessages
{
  public byte flagA;
  public byte flagB;
  public int counter;
  public static String tips;

  static {
    Static.regClass(5);
    cinitclone();
  }
  
  public static void cinitclone() {
    String[] strings = new String[] { 
        "DevTeam: Không nên chơi quá 180phút mỗi ngày sẽ có hại cho sức khỏe.", 
        "DevTeam: NinjaSchool Online là trò chơi nhập vai cổ trang sẽ giúp bạn trải nghiệm một thế giới Ninja sinh động.", 
        "DevTeam: Bạn sẽ hóa thân vào nhân vật và tu luyện ở một trong ba ngôi trường: Hirosaki, Haruna và Ookaza." };
    tips = joinLengths(strings);
  }
  
  private static byte countChars(String str) {
    byte counter = 0;
    
    for (int i = 0; i < str.length(); i++) {
      counter = (byte)(counter + 1);
      CheatManager.stateCode++;
    } 
    
    return counter;
  }
  
  private static String joinLengths(String[] strings) {
    if (strings.length > 3) {
      return null;
    }
    byte[] lengths = new byte[strings.length];
    
    for (int i = 0; i < strings.length; i++) {
      lengths[i] = countChars(strings[i]);
    }
    
    return new String(lengths);
  }
  
  public static void clears() {
    tips = null;
  }
}
