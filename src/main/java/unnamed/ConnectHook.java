package unnamed;

public final class ConnectHook
{
  public static void onConnect() {
    NetworkClient client = NetworkClient.getInstance();
    client.isConnecting = true;
    client.connectThread.start();
  }
}
