package unnamed;

public interface Connection2
{
  boolean isConnected();

  void connect(String address);

  void sendPacket(Packet packet);

  void disconnect();
}
