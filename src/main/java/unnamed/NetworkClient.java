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
    // when set, outgoing bytes are XOR-encoded with key
    boolean closing;
    public byte[] key = null;
    private byte writeKeyIndex;
    private byte readKeyIndex;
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
                this.closing = false;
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
            if (closing) {
                byte btc = encrypt(packet.command);
                output.writeByte(btc);
            } else {
                output.writeByte(packet.command);
            }
            if (data != null) {
                int index;
                int l = data.length;
                if (packet.command != -31 && closing) {
                    byte bt = (byte) (l >> 8);
                    byte bts = encrypt(bt);
                    output.writeByte(bts);
                    bt = (byte) l;
                    byte bt2 = encrypt(bt);
                    output.writeByte(bt2);
                } else {
                    output.writeShort(l);
                }
                if (closing) {

                    for (index = 0; index < data.length; ++index) {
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
            close2();
            listener.onDisconnected();
            return;
        }

    }
    private byte encrypt(byte bt) {
        byte us = (byte) (key[readKeyIndex++] & 0xff ^ bt & 0xff);
        if (readKeyIndex >= key.length) {
            readKeyIndex %= key.length;
        }
        return us;
    }
    public final void disconnect() {
        close2();
    }

    private synchronized void close2() {
        this.key = null;
        this.writeKeyIndex = (byte) 0x00;
        this.readKeyIndex =(byte) 0x00;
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
    static byte encryptWithState(NetworkClient client, byte
            value) {
        byte original = value;
        NetworkClient state = client;
        value = (byte)((byte)(client.key[state.writeKeyIndex++] & 255) ^ original & 255);
        if (state.writeKeyIndex >= state.key.length) {
            state.writeKeyIndex = (byte)(state.writeKeyIndex % state.key.length);
        }

        return (byte)value;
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
        client.close2();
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
