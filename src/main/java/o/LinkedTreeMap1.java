/*
 * Runnable that sends screen data to a remote service obtained through the owner and logs any
 * failure. After a successful send it calls nScriptGroupCreate on the owner.
 */
package o;

import android.os.RemoteException;

final class LinkedTreeMap1 implements Runnable {
    final getTitleOptionalHint owner;
    final setTextMetricsParams params;

    LinkedTreeMap1(getTitleOptionalHint gettitleoptionalhint, setTextMetricsParams settextmetricsparams) {
        this.owner = gettitleoptionalhint;
        this.params = settextmetricsparams;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RuntimePermission service = getTitleOptionalHint.cancel(this.owner);
        if (service != null) {
            try {
                // Without params it sends zero and two nulls, still with the app's package name.
                if (this.params == null) {
                    service.getDrawableState(0L, null, null, this.owner.printStackTrace.getContext().getPackageName());
                } else {
                    service.getDrawableState(this.params.dispatchDisplayHint, this.params.cancel, this.params.getDrawableState, this.owner.printStackTrace.getContext().getPackageName());
                }
                this.owner.nScriptGroupCreate();
                return;
            } catch (RemoteException e) {
                // A RemoteException is logged with the exception attached, and the success step is
                // skipped.
                this.owner.printStackTrace.getLogger().dispatchDisplayHint().getDrawableState("Failed to send current screen to the service", e);
                return;
            }
        }
        // Reached only when no service is available.
        this.owner.printStackTrace.getLogger().dispatchDisplayHint().getDrawableState("Failed to send current screen to service");
    }
}
