package o;

import android.os.RemoteException;

final class WebBackForwardList extends RemoteTask {
    final RemoteServiceClient client;
    final long value;

    WebBackForwardList(RemoteServiceClient remoteServiceClient, long j) {
        this.client = remoteServiceClient;
        this.value = j;
        super(remoteServiceClient, true);
    }

    @Override
    final void execute() throws RemoteException {
        // Throws if the client currently has no service, so no cancel is sent.
        NullChecks.checkNotNull(RemoteServiceClient.getService(this.client)).cancel(this.value);
    }
}
