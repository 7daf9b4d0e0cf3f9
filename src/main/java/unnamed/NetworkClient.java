package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class NetworkClient implements Connection2 {
    private final PacketReader reader;
    public MessageListener listener;

    protected static NetworkClient instance;
    public static NetworkClient getInstance() {
        return instance;
    }

    public boolean isConnected = false;
    public boolean isConnecting = false;

    public Thread connectThread;
    public SocketConnection socket;
    private DataOutputStream output;

    public Thread readThread;
    public DataInputStream input;
    public int bytesSent;
    public int bytesReceived;
    // when set, the bytes sent and received are XOR-ed with key
    boolean encrypted;
    public byte[] key = null;
    private byte receiveKeyIndex;
    private byte sendKeyIndex;
    long lastActivity;
    public NetworkClient() {
        this.connected = false;
        this.reader = new PacketReader(this);

        this.key = null;

        this.host = "";

    }

    public final boolean isConnected() {
        return this.isConnected;
    }
    public final void setListener(MessageListener listener) {
        this.listener = listener;
    }
    public final void connect(String address) {
        System.out.println("connect to " + address);
        if (!this.isConnected) {
            if (!this.isConnecting) {
                this.encrypted = false;
                this.socket = null;
                this.connectThread = new Thread(new ConnectTask(this, address));
                ConnectHook.onConnect();
                return;
            }
        }

    }

    public static boolean loggedIn;
    public final void sendPacket(Packet packet) {
        danghao.getInstance().onSend(packet);
        reader.enqueue(packet);
    }

    private synchronized void writePacket(Packet packet) {
        if (output == null) {
            return;
        }
        BotThread.onEvent(packet);
        byte[] data = packet.getData();
        try {
            if (encrypted) {
                output.writeByte(encrypt(packet.command));
            } else {
                output.writeByte(packet.command);
            }
            if (data != null) {
                int l = data.length;
                if (packet.command != -31 && encrypted) {
                    output.writeByte(encrypt((byte) (l >> 8)));
                    output.writeByte(encrypt((byte) l));
                } else {
                    output.writeShort(l);
                }
                if (encrypted) {

                    for (int index = 0; index < data.length; ++index) {
                        data[index] = this.encrypt(data[index]);

                    }
                }

                output.write(data);
                bytesSent += 5 + data.length;
            } else {
                output.writeShort(0);
                bytesSent += 5;
            }
            output.flush();
            return;
        } catch (IOException iOException) {
            close();
            listener.onDisconnected();
            return;
        }

    }
    private byte encrypt(byte bt) {
        byte value = (byte) (key[sendKeyIndex++] & 0xff ^ bt & 0xff);
        if (sendKeyIndex >= key.length) {
            sendKeyIndex %= key.length;
        }
        return value;
    }
    public final void disconnect() {
        close();
    }

    private synchronized void close() {
        this.key = null;
        this.receiveKeyIndex = 0;
        this.sendKeyIndex = 0;
        try {
            this.isConnected = false;
            this.isConnecting = false;
            if(this.socket != null){
                this.socket.close();
                this.socket=null;
            }
            if (output != null){
                output.close();
                output = null;
            }
            if(this.input != null){
                this.input.close();
                this.input = null;
            }
            readThread = null;
            System.gc();

            return;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean connected = false;

    public static void cinitclone() {
        NetworkClient.instance = new NetworkClient();
    }

    public String host;

    private ObjectList stream;

    // XOR with key using its own running index
    static byte decrypt(NetworkClient client, byte value) {
        value = (byte) (client.key[client.receiveKeyIndex++] & 255 ^ value & 255);
        if (client.receiveKeyIndex >= client.key.length) {
            client.receiveKeyIndex = (byte) (client.receiveKeyIndex % client.key.length);
        }

        return value;
    }

    static PacketReader getReader(NetworkClient client) {
        return client.reader;
    }

    static ObjectList getStream(NetworkClient client) {
        return client.stream;
    }

    static void setOutput(NetworkClient client, DataOutputStream output) {
        client.output = output;
    }

    static void setStream(NetworkClient client, ObjectList stream) {
        client.stream = stream;
    }

    static void sendPacketTo(NetworkClient client, Packet packet) {
        client.writePacket(packet);

    }

    static void closeConnection(NetworkClient client) {
        client.close();
    }

    public static void clears() {
        instance = null;
        loggedIn = false;
    }

    static {
        Static.regClass(55);
        cinitclone();
    }
}
