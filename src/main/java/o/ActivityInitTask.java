/*
 * Defers an activity-init report to the remote service. The constructor keeps the callbacks, whose
 * host goes to RemoteTask, and the activity; execute wraps the activity with ObjectWrapper and
 * sends it with the inherited timestamp.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityInitTask extends RemoteTask {
    final Activity activity;
    final ActivityCallbacks client;

    ActivityInitTask(ActivityCallbacks callbacks, Activity activity) {
        super(callbacks.host, true);
        this.client = callbacks;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        NullChecks.checkNotNull(RemoteClient.serviceOf(this.client.host)).activityInit(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}
