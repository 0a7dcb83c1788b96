/*
 * Declares the operations and callbacks of one connection state: running calls, connecting,
 * disconnecting, and reacting to connection success, suspension or failure.
 */
package app;

import android.os.Bundle;

public interface ApiConnectionState {
    <A extends ApiDescriptor.Client, T extends ApiCalls.PendingCall<? extends ApiResponse, A>> T execute(T call);

    void connect();

    void onConnected(Bundle bundle);

    boolean disconnect();

    void onConnectionSuspended(int cause);

    void begin();

    void onConnectionFailed(ConnectionError error, ApiDescriptor<?> api, boolean optional);
}
