/*
 * Under the connection manager's lock, clears the manager's connecting flag and then connects the
 * client with the stored request, unless the client is already connected.
 */
package o;

final class ConnectRunnable implements Runnable {
  final ConnectionManager manager;
  final ConnectRequest request;

  @Override
  public final void run() {
    // Holding the manager's monitor makes the flag reset and the connected check one step for
    // other code synchronized on the manager.
    synchronized (manager) {
      ConnectionManager.setConnecting(manager, false);
      if (!manager.client.isConnected()) {
        manager.client.logger.getLog().getLogger().info("Connected to remote service");
        manager.client.connect(request);
      }
    }
  }

  ConnectRunnable(ConnectionManager connectionmanager, ConnectRequest connectrequest) {
    manager = connectionmanager;
    request = connectrequest;
  }
}
