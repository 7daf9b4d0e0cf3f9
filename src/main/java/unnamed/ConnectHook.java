package unnamed;

public final class ConnectHook
{
  // starts the connect thread that NetworkClient.connect has built
  public static void onConnect() {
    NetworkClient client = NetworkClient.getInstance();
    client.isConnecting = true;
    client.connectThread.start();
  }
}
