package unnamed;

public final class ChatMessage
{
  public String name;
  public String text;

  public ChatMessage(String name, String text) {
    this.name = name;
    this.text = text;
  }
}
