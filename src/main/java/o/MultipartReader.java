/*
 * Relays connection callbacks to a ConnectionHost, doing each update while holding the host's lock
 * and releasing the lock in a finally block so an exception cannot leave it held. Restoration and
 * status changes record a status and then run the host's access$1100.
 */
package o;

import android.os.Bundle;

final class MultipartReader implements ConnectionListener {
    final ConnectionHost host;
    
    @Override
    public final void onStateRestored(Bundle bundle) {
        ConnectionHost.getLock(host).lock();
        try {
            ConnectionHost.setStatus(host, ConnectionStatus.SUCCESS);
            ConnectionHost.access$1100(host);
        } finally {
            ConnectionHost.getLock(host).unlock();
        }
    }
    
    @Override
    public final void cancel(int i, boolean z) {
        ConnectionHost.getLock(host).lock();
        try {
            if (ConnectionHost.shouldForwardSuspension(host)) {
                ConnectionHost.setShouldForwardSuspension(host, false);
                ConnectionHost.access$1200(host, i, z);
                return;
            }
            // The suspension flag alternates. A call made while the flag is clear sets it and
            // tells the peer, and the next call clears it and forwards i and z to access$1200, so
            // two calls in a row notify the peer once and forward once.
            ConnectionHost.setShouldForwardSuspension(host, true);
            ConnectionHost.getPeer(host).notifySuspended(i);
        } finally {
            ConnectionHost.getLock(host).unlock();
        }
    }
    
    @Override
    public final void cancel(ConnectionStatus status) {
        ConnectionHost.getLock(host).lock();
        try {
            ConnectionHost.setStatus(host, status);
            ConnectionHost.access$1100(host);
        } finally {
            ConnectionHost.getLock(host).unlock();
        }
    }
    
    MultipartReader(ConnectionHost host, AccessMarker marker) {
        this.host = host;
    }
}
