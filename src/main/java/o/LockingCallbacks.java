/*
 * Applies internal connection events to a ConnectionCoordinator while holding its lock, so the
 * shared result and waiting flag change as one step. On success the bundle and a SUCCESS result
 * are recorded; on failure the given status is recorded. Both then run access$1100. A suspension
 * reaches the outer callbacks only the first time after a successful connection; otherwise the
 * waiting flag is cleared and access$1200 handles it.
 */
package o;

import android.os.Bundle;

final class LockingCallbacks implements InternalConnectionCallbacks {
    final ConnectionCoordinator host;

    LockingCallbacks(ConnectionCoordinator coordinator, AccessMarker marker) {
        this.host = coordinator;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ConnectionCoordinator.getLock(this.host).lock();
        try {
            ConnectionCoordinator.access$1000(this.host, bundle);
            ConnectionCoordinator.setResult(this.host, ConnectionStatus.SUCCESS);
            ConnectionCoordinator.access$1100(this.host);
        } finally {
            ConnectionCoordinator.getLock(this.host).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i, boolean z) {
        ConnectionCoordinator.getLock(this.host).lock();
        try {
            // Example: after onConnected sets SUCCESS with waiting false, the first suspension
            // sets waiting and notifies the callbacks. A second suspension finds waiting true,
            // clears it and goes to access$1200, as does any suspension without a successful
            // result.
            if (ConnectionCoordinator.isWaiting(this.host) || ConnectionCoordinator.getResult(this.host) == null || !ConnectionCoordinator.getResult(this.host).isSuccess()) {
                ConnectionCoordinator.setWaiting(this.host, false);
                ConnectionCoordinator.access$1200(this.host, i, z);
                return;
            }
            ConnectionCoordinator.setWaiting(this.host, true);
            ConnectionCoordinator.getCallbacks(this.host).onConnectionSuspended(i);
        } finally {
            ConnectionCoordinator.getLock(this.host).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionStatus status) {
        ConnectionCoordinator.getLock(this.host).lock();
        try {
            ConnectionCoordinator.setResult(this.host, status);
            ConnectionCoordinator.access$1100(this.host);
        } finally {
            ConnectionCoordinator.getLock(this.host).unlock();
        }
    }
}
