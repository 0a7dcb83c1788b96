/*
 * Wraps a RemoteClient and a Bundle as a RemoteTask. cancel resolves a target from the client
 * through RemoteClient.dispatchDisplayHint and RemoteService.dispatchDisplayHint, then sends the
 * bundle to it, and it may throw RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class OrderItemResultCategory extends RemoteTask {
    final RemoteClient client;
    final Bundle bundle;

    OrderItemResultCategory(RemoteClient client, Bundle bundle) {
        super(client, true);
        this.client = client;
        this.bundle = bundle;
    }

    @Override
    final void cancel() throws RemoteException {
        RemoteService.dispatchDisplayHint(RemoteClient.dispatchDisplayHint(client)).send(bundle);
    }
}
