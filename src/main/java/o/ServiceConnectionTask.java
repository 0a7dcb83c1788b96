/*
 * Runnable that completes a MessengerConnection's link to a service binder while holding the
 * connection's lock.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectionTask
implements Runnable {
    public final IBinder binder;
    public final MessengerConnection connection;

    public ServiceConnectionTask(MessengerConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void run() {
        MessengerConnection conn = this.connection;
        IBinder iBinder = this.binder;
        synchronized (conn) {
            // A null binder fails the connection with code 0 and builds no messenger.
            if (iBinder == null) {
                conn.fail(0, "Null service connection");
                return;
            }
            try {
                // If wrapping the binder throws RemoteException, the connection fails with its
                // message and queued requests are not sent.
                conn.messenger = new MessengerWrapper(iBinder);
            }
            catch (RemoteException remoteException) {
                conn.fail(0, remoteException.getMessage());
                return;
            }
            // Mark as connected and flush pending work.
            conn.state = 2;
            // Queued requests are sent only after the messenger is set and the state updated, all
            // under the same lock.
            conn.sendQueuedRequests();
            return;
        }
    }
}
