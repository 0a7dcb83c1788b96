/*
 * Produces the app instance id for a consent request only when analytics storage is granted both
 * by the consent the host holds for the request's app and by the request's own consent settings;
 * otherwise it logs a warning and returns null.
 */
package o;

import java.util.concurrent.Callable;

final class AppInstanceIdCallable implements Callable {
    final MeasurementHost host;
    final ConsentRequest request;

    @Override
    public final java.lang.Object call() throws java.lang.Exception {
        java.lang.String appInstanceId;
        if (this.host.getConsent((java.lang.String) NullChecks.checkNotNull(this.request.appId)).isGranted(
            com.google.android.gms.measurement.internal.zzah.ANALYTICS_STORAGE)
            && ConsentParser.parse(this.request.consentSettings).isGranted(com.google.android.gms.measurement.internal.zzah.ANALYTICS_STORAGE)
        ) {
            // The app is loaded only after both consent checks have passed.
            appInstanceId = this.host.loadApp(this.request).getAppInstanceId();
        } else {
            this.host.getMonitor().warn().log("Analytics storage consent denied. Returning null app instance id");
            appInstanceId = null;
        }

        return appInstanceId;
    }

    AppInstanceIdCallable(MeasurementHost host, ConsentRequest request) {
        this.host = host;
        this.request = request;
    }
}
