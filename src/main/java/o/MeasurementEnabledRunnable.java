/*
 * When run, sends a measurementEnabled request to the owner's measurement service and then calls
 * the owner's onRequestSent. A missing service or a RemoteException is logged as an error and not
 * rethrown, so onRequestSent runs only after a successful send.
 */
package o;

import android.os.RemoteException;

final class MeasurementEnabledRunnable implements Runnable {
    final ServiceRequest request;
    final MeasurementServiceClient owner;

    @Override
    public final void run() {
        MeasurementServiceClient owner = this.owner;
        MeasurementService service = MeasurementServiceClient.serviceOf(owner);
        // With no service available, the request is dropped after logging.
        if (service == null) {
            owner.environment.logs().error()
                    .log("Failed to send measurementEnabled to service");
            return;
        }
        try {
            Checks.verify(this.request);
            service.sendMeasurementEnabled(this.request);
            this.owner.onRequestSent();
        } catch (RemoteException e) {
            this.owner.environment.logs().error()
                    .logWithCause("Failed to send measurementEnabled to the service", e);
        }
    }

    MeasurementEnabledRunnable(MeasurementServiceClient owner, ServiceRequest request) {
        this.owner = owner;
        this.request = request;
    }
}
