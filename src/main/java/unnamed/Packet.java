package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class Packet
{
  public byte command;
  private byte[] data;
  private ByteArrayOutputStream buffer;
  public DataOutputStream writer;

  public Packet(int command) {
    this.command = (byte)command;
    this.buffer = new ByteArrayOutputStream();
    this.writer = new DataOutputStream(this.buffer);
  }

  public Packet(byte command, byte[] data) {
    this.command = command;
    this.data = data;
  }

  public final byte[] getData() {
    if (this.data == null) {
      this.data = this.buffer.toByteArray();
    }
    return this.data;
  }

  public final DataInputStream reader() {
    return new DataInputStream(new ByteArrayInputStream(getData()));
  }
}
