package unnamed;

import java.util.Vector;

public final class PacketReader
{
  private final NetworkClient client;
  private final Vector queue = new Vector();

  public PacketReader(NetworkClient client) {
    this.client = client;
  }

  public final void enqueue(Packet packet) {
    this.queue.addElement(packet);
    flush();
  }

  public final synchronized void flush() {
    while (this.client.isConnected && this.client.encrypted && !this.queue.isEmpty()) {
      Packet packet = (Packet)this.queue.firstElement();
      this.queue.removeElementAt(0);
      NetworkClient.sendPacketTo(this.client, packet);
    }
  }

  public final void clear() {
    this.queue.removeAllElements();
  }
}
