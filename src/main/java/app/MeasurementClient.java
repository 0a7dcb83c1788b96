/*
 * Configures a remote-service client for a measurement service. It supplies the service
 * descriptor, the start-service action and a minimum APK version, and it turns a binder into a
 * service interface.
 */
package app;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementClient extends RemoteServiceClient {
    public MeasurementClient(Context context, Looper looper, RemoteServiceClient.ConnectionListener connectionCallbacks, RemoteServiceClient.ConnectionFailureListener onConnectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, onConnectionFailedListener, null);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final java.lang.String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final java.lang.String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof MeasurementService) {
            return (MeasurementService) queryLocalInterface;
        }
        return new MeasurementServiceProxy(iBinder);
    }
}
