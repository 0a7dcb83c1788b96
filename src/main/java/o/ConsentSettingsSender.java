/*
 * Delivers consent settings to the measurement service as a Runnable, logging instead of throwing
 * when the service is absent or the remote call fails.
 */
package o;

import android.os.RemoteException;

final class ConsentSettingsSender implements Runnable {
    final MeasurementServiceClient owner;
    final ConsentSettings query;

    ConsentSettingsSender(MeasurementServiceClient client, ConsentSettings settings) {
        this.owner = client;
        this.query = settings;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.owner;
        MeasurementService service = MeasurementServiceClient.getService(client);
        // With no service, the settings are dropped after the log entry.
        if (service == null) {
            client.runtime.getLog().error().log("Failed to send consent settings to service");
            return;
        }
        try {
            NullChecks.checkNotNull(this.query);
            service.sendConsentSettings(this.query);
            // Reached only after a successful send; a RemoteException skips this notification.
            this.owner.onServiceCalled();
        } catch (RemoteException e) {
            this.owner.runtime.getLog().error().log("Failed to send consent settings to the service", e);
        }
    }
}
