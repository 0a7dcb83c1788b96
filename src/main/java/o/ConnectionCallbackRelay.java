/*
 * Relays connection callbacks for one API to a ClientConnectionHelper. Connection and suspension
 * events pass through unchanged, while a failure is reported together with the ApiDescriptor and
 * autoManage flag given at construction. setDelegate must be called before any callback arrives,
 * or the precondition check in getDelegate throws.
 */
package o;

import android.os.Bundle;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionCallbackRelay implements ApiClient.ConnectionCallbacks, ApiClient.ConnectionFailedListener {
    private ClientConnectionHelper delegate;
    public final ApiDescriptor<?> clientKey;
    private final boolean autoManage;

    public ConnectionCallbackRelay(ApiDescriptor<?> api, boolean autoManage) {
        this.clientKey = api;
        this.autoManage = autoManage;
    }

    /**
     * Any later call replaces the delegate, so subsequent callbacks go to the newest helper.
     */
    public final void setDelegate(ClientConnectionHelper delegate) {
        this.delegate = delegate;
    }

    private final ClientConnectionHelper getDelegate() {
        Preconditions.checkNotNull(this.delegate, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.delegate;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        getDelegate().onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        getDelegate().onConnectionSuspended(i);
    }

    @Override
    public final void onConnectionFailed(ConnectionStatus status) {
        getDelegate().reportConnectionFailure(status, this.clientKey, this.autoManage);
    }
}
