/*
 * Runnable base for work against a ServiceClient. The constructor stamps wall-clock and elapsed
 * time from the client's clock, and run calls onFailure instead of doWork once the client has
 * failed.
 */
package app;

import android.os.RemoteException;

abstract class ClientTask implements Runnable {
    final boolean errorFlag;
    final long elapsedRealtime;
    final ServiceClient client;
    final long timestamp;

    ClientTask(ServiceClient client, boolean errorFlag) {
        this.client = client;
        timestamp = client.clock.currentTimeMillis();
        elapsedRealtime = client.clock.elapsedRealtime();
        this.errorFlag = errorFlag;
    }

    @Override
    public final void run() {
        if (ServiceClient.hasFailed(client)) {
            onFailure();
            return;
        }
        try {
            doWork();
        } catch (Exception e) {
            // Any exception, checked or not, reaches the client before onFailure runs.
            client.handleException(e, false, errorFlag);
            onFailure();
        }
    }

    abstract void doWork() throws RemoteException;

    protected void onFailure() {
    }
}
