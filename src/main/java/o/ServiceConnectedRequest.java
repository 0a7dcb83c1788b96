/*
 * Handles the arrival of a bound service's binder for a RemoteServiceClient.
 * handleServiceConnected checks that the binder's interface descriptor equals the client's
 * expected descriptor, builds the service interface, and moves the client's state through
 * access$1000. Only then does it clear the pending result and notify the connection callbacks. A
 * mismatch, a missing interface, a rejected state change or a RemoteException all return false.
 * onFailed notifies the client's failure listener, if one is set, and then the client itself.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectedRequest extends PendingServiceRequest {
    final RemoteServiceClient client;
    public final IBinder binder;

    public ServiceConnectedRequest(RemoteServiceClient client, int i, IBinder binder, Bundle bundle) {
        super(client, i, bundle);
        this.client = client;
        this.binder = binder;
    }

    @Override
    protected final void onFailed(ConnectionStatus status) {
        // The listener is optional; handleConnectionFailed runs whether or not one is set.
        if (RemoteServiceClient.getFailureListener(this.client) != null) {
            RemoteServiceClient.getFailureListener(this.client).onConnectionFailed(status);
        }
        this.client.handleConnectionFailed(status);
    }

    @Override
    protected final boolean handleServiceConnected() {
        try {
            IBinder service = this.binder;
            // checkNotNull throws if no binder was supplied, before any remote call is made.
            Preconditions.checkNotNull(service);
            // getInterfaceDescriptor is a cross-process call and can throw RemoteException, caught
            // below.
            java.lang.String interfaceDescriptor = service.getInterfaceDescriptor();
            if (!this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
                java.lang.String expected = this.client.getServiceDescriptor();
                StringBuilder sb = new StringBuilder(java.lang.String.valueOf(expected).length() + 34 + java.lang.String.valueOf(interfaceDescriptor).length());
                sb.append("service descriptor mismatch: ");
                sb.append(expected);
                sb.append("");
                sb.append(interfaceDescriptor);
                Log.w("GmsClient", sb.toString());
                return false;
            }
            IInterface serviceInterface = this.client.createServiceInterface(this.binder);
            // access$1000 is tried with the arguments 2 and 4, then with 3 and 4; if both return
            // false, or no interface was created, the connection is rejected.
            if (serviceInterface == null || (!RemoteServiceClient.access$1000(this.client, 2, 4, serviceInterface) && !RemoteServiceClient.access$1000(this.client, 3, 4, serviceInterface))) {
                return false;
            }
            // The pending result is cleared only once the interface has been accepted.
            RemoteServiceClient.setPendingResult(this.client, null);
            Bundle additionalArgs = this.client.getAdditionalArgs();
            RemoteServiceClient remoteClient = this.client;
            // Callbacks are optional; the connection still counts as handled when none are set.
            if (RemoteServiceClient.getConnectionCallbacks(remoteClient) == null) {
                return true;
            }
            RemoteServiceClient.getConnectionCallbacks(remoteClient).onConnected(additionalArgs);
            return true;
        } catch (RemoteException e) {
            // A RemoteException from the binder is logged and reported as a failed connection.
            Log.w("GmsClient", "service probably died");
            return false;
        }
    }
}
