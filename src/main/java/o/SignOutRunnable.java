/*
 * Disconnects the client held by a ConnectionManager, giving a reason made of the client's class
 * name followed by a fixed signed-out sentence.
 */
package o;

final class SignOutRunnable implements Runnable {
    final ConnectionManager connection;

    SignOutRunnable(ConnectionManager signInListener) {
        this.connection = signInListener;
    }

    @Override
    public final void run() {
        ClientRegistry client = connection.client;
        ClientRegistry.getClient(client).disconnect(java.lang.String.valueOf(ClientRegistry.getClient(client).getClass().getName()).concat(" disconnecting because it was signed out."));
    }
}
