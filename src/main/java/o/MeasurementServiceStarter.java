/*
 * Runnable that takes the owner's service object and builds a ComponentName for
 * "com.google.android.gms.measurement.AppMeasurementService" in that service's context. It then
 * passes the ComponentName to the service's static access$1000 helper.
 */
package o;

import android.content.ComponentName;
import android.content.Context;

final class MeasurementServiceStarter implements Runnable {
    final rsnScriptGroup2Create owner;

    MeasurementServiceStarter(rsnScriptGroup2Create owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        getTitleOptionalHint service = this.owner.dispatchDisplayHint;
        Context context = service.printStackTrace.getContext();
        this.owner.dispatchDisplayHint.printStackTrace.getContextHolder();
        getTitleOptionalHint.access$1000(service, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
