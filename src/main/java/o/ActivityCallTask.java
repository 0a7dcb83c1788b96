/*
 * Carries an Activity plus a key and a value through the RemoteCallTask flow, and forwards all
 * three to the owner's remote service when the task's call step runs.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityCallTask extends RemoteCallTask {
    final RemoteClient owner;
    final Activity activity;
    final java.lang.String key;
    final java.lang.String value;

    ActivityCallTask(RemoteClient owner, Activity activity, java.lang.String key, java.lang.String value) {
        super(owner, true);
        this.owner = owner;
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    final void cancel() throws RemoteException {
        ServiceChecks.checkNotNull(RemoteClient.getService(owner)).sendActivityCall(ObjectWrapper.wrap(activity), key, value, callTime);
    }
}
