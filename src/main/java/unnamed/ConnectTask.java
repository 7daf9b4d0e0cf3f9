package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectTask implements Runnable
{
  private final NetworkClient client;
  private final String address;

  public ConnectTask(NetworkClient client, String address) {
    this.client = client;
    this.address = address;
  }

  public final void run() {
    try {
      client.socket = (SocketConnection)Connector.open("socket://" + this.address);
      NetworkClient.setOutput(client, client.socket.openDataOutputStream());
      client.input = client.socket.openDataInputStream();
      client.isConnected = true;
      client.isConnecting = false;
      client.readThread = Thread.currentThread();
    } catch (Exception e) {
      NetworkClient.closeConnection(client);
      client.listener.onDisconnected();
      return;
    }
    DataInputStream input = client.input;
    try {
      while (true) {
        byte command = read(input);
        int length;
        if (client.encrypted && command != -31) {
          length = (read(input) & 255) << 8 | read(input) & 255;
        } else {
          length = input.readUnsignedShort();
        }
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
          data[i] = read(input);
        }
        client.bytesReceived += 3 + length;
        client.lastActivity = System.currentTimeMillis();
        if (command == -27 && !client.encrypted) {
          client.key = new byte[data[0]];
          System.arraycopy(data, 1, client.key, 0, client.key.length);
          client.encrypted = true;
          NetworkClient.getReader(client).flush();
        } else {
          client.listener.onMessage(new Packet(command, data));
        }
      }
    } catch (IOException e) {
      if (client.input == input) {
        NetworkClient.closeConnection(client);
        client.listener.onDisconnected();
      }
    }
  }

  private byte read(DataInputStream input) throws IOException {
    byte value = input.readByte();
    return this.client.encrypted ? NetworkClient.decrypt(this.client, value) : value;
  }
}
