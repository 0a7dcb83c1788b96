/*
 * Remote task that, when run, asks the client's bound service to cancel the long stored at
 * construction.
 */
package o;

import android.os.RemoteException;

final class WebBackForwardList extends RemoteTask {
    final RemoteServiceClient client;
    final long value;

    WebBackForwardList(RemoteServiceClient remoteServiceClient, long j) {
        super(remoteServiceClient, true);
        this.client = remoteServiceClient;
        this.value = j;
    }

    @Override
    final void execute() throws RemoteException {
        // The service comes from the client and passes through NullChecks.checkNotNull before
        // cancel receives the stored value.
        NullChecks.checkNotNull(RemoteServiceClient.getService(this.client)).cancel(this.value);
    }
}
