package unnamed;

public final class BinaryDecoder
{
  public int index;
  public String prefix;
  public String suffix;
  public static String firstText;
  public static String secondText;
  public static String thirdText;

  static {
    Static.regClass(4);
    cinitclone();
  }
  
  public static void cinitclone() {
    firstText = decodeBinary("1100110 1101101 1100001");
    secondText = decodeBinary("1011101 1010101 1101100");
    thirdText = decodeBinary("1000100 1101111 1101001");
  }
  
  public static String decodeBinary(String input) {
    String[] segments = StringUtil.split(input, " ");
    StringBuffer result = new StringBuffer();
    
    for (int i = 0; i < segments.length; i++) {
      int value = 0;
      
      for (int j = segments[i].length() - 1; j >= 0; j--) {
        value += Integer.parseInt(new String(new char[] { segments[i].charAt(j) })) * powerOfTwo(segments[i].length() - j - 1);
      }
      
      result.append(new String(new byte[] { (byte)value }));
    } 
    
    return result.toString();
  }
  
  private static int powerOfTwo(int exponent) {
    int result = 1;
    
    for (int i = 0; i < exponent; i++) {
      result *= 2;
    }
    
    return result;
  }
  
  public static void clears() {
    firstText = null;
    secondText = null;
    thirdText = null;
  }
}
