/*
 * Holds the arguments of one call until the task runs, then hands them to the send method of the
 * service that ServiceClient.serviceOf returns for the owning client.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

final class BundleCallTask extends ServiceTask {
    final String packageName;
    final String tag;
    final Bundle extras;
    final boolean checkOnly;
    final boolean includeHidden;
    final Long timestamp;
    final ServiceClient global;

    BundleCallTask(ServiceClient global, Long timestamp, String packageName, String tag, Bundle extras, boolean checkOnly, boolean includeHidden) {
        super(global, true);
        this.global = global;
        this.timestamp = timestamp;
        this.packageName = packageName;
        this.tag = tag;
        this.extras = extras;
        this.checkOnly = checkOnly;
        this.includeHidden = includeHidden;
    }

    @Override
    final void execute() throws RemoteException {
        // A null timestamp falls back to startTime, a field of ServiceTask, so send is given a
        // primitive long either way.
        long longValue = this.timestamp == null ? startTime : this.timestamp.longValue();
        // checkNotNull throws if serviceOf yields null, so send is not attempted without a
        // service; a RemoteException from send propagates out of execute.
        Preconditions.checkNotNull(ServiceClient.serviceOf(this.global)).send(
                this.packageName,
                this.tag,
                this.extras,
                this.checkOnly,
                this.includeHidden,
                longValue);
    }
}
