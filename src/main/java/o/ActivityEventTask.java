/*
 * A remote task that sends an activity, wrapped with ObjectWrapper, together with the task's
 * timestamp to the host's service through activityCall.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityEventTask extends RemoteTask {
    final Activity activity;
    final ActivityCallbacks client;

    ActivityEventTask(ActivityCallbacks callbacks, Activity activity) {
        super(callbacks.host, true);
        this.client = callbacks;
        this.activity = activity;
    }

    @Override
    final void execute() throws RemoteException {
        NullChecks.checkNotNull(RemoteClient.serviceOf(this.client.host)).activityCall(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}
