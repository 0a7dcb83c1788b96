/*
 * Defers saving an activity's state on the remote service. The constructor gives the callbacks'
 * host to RemoteTask. execute wraps the activity with ObjectWrapper, passes the ViewportReceiver
 * as it is, and adds the inherited timestamp.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ViewportActivityTask extends RemoteTask {
    final Activity activity;
    final ActivityCallbacks client;
    final ViewportReceiver viewport;

    ViewportActivityTask(ActivityCallbacks callbacks, Activity activity, ViewportReceiver receiver) {
        super(callbacks.host, true);
        this.client = callbacks;
        this.activity = activity;
        this.viewport = receiver;
    }

    @Override
    final void execute() throws RemoteException {
        NullChecks.checkNotNull(RemoteClient.serviceOf(this.client.host)).saveActivityState(ObjectWrapper.wrap(this.activity), this.viewport, this.timestamp);
    }
}
