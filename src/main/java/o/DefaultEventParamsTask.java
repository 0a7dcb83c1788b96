/*
 * Runs on whatever thread executes it and sends the Bundle, together with the analytics object, to
 * a service obtained through getTitleOptionalHint.cancel(client). If no service is returned, or
 * the remote call throws RemoteException, a failure message is passed to getDrawableState on the
 * chain reached from the client's printStackTrace field, and the task ends.
 * accessgetHTTP_2_SKIPPED_RESPONSE_HEADERScp.dispatchDisplayHint is always applied to the
 * analytics object before Io_ is called.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class DefaultEventParamsTask implements Runnable {
    final _deprecated_encodedQuery analytics;
    final getTitleOptionalHint client;
    final Bundle query;

    @Override
    public final void run() {
        getTitleOptionalHint client = this.client;
        RuntimePermission service = getTitleOptionalHint.cancel(client);
        if (service == null) {
            client.printStackTrace.k_().dispatchDisplayHint().getDrawableState("Failed to send default event parameters to service");
            return;
        }
        try {
            accessgetHTTP_2_SKIPPED_RESPONSE_HEADERScp.dispatchDisplayHint(this.analytics);
            service.Io_(this.query, this.analytics);
        } catch (RemoteException e) {
            this.client.printStackTrace.k_().dispatchDisplayHint().getDrawableState("Failed to send default event parameters to service", e);
        }
    }

    DefaultEventParamsTask(getTitleOptionalHint client, _deprecated_encodedQuery analytics, Bundle bundle) {
        this.client = client;
        this.analytics = analytics;
        this.query = bundle;
    }
}
