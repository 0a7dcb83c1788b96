/*
 * Handles API calls and disconnect requests for an ApiManager, whose impl holds the clients by
 * key, the result store and the set of pending operations. execute adds each call to the result
 * store, then runs it on its client or fails it. disconnect cancels outstanding operations and
 * defers closing by setting isPending. retryPending and connect both clear that flag, and
 * onSuspended closes the manager and reports the cause along with it.
 */
package o;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

import java.util.Iterator;
import java.util.Set;

public final class ClientCallbacks implements ClientState {
    private final ApiManager apiManager;
    /**
     * Set when disconnect cancelled outstanding operations instead of closing; while it is set,
     * disconnect returns false at once.
     */
    private boolean isPending;

    public ClientCallbacks(ApiManager apiManager) {
        this.isPending = false;
        this.apiManager = apiManager;
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final <A extends ApiDescriptor.BaseClient, T extends ApiCalls.PendingCall<? extends ApiResult, A>> T execute(T call) {
        try {
            this.apiManager.impl.resultStore.add(call);
            ApiClientImpl impl = this.apiManager.impl;
            ApiDescriptor.ClientKey key = call.getClientKey();
            ApiDescriptor.Client client = impl.clients.get(key);
            Guard.checkNotNull(client, "Appropriate Api was not requested.");
            // Runs the call if its client is connected, or if no connection failure is recorded
            // for its key; otherwise it falls through to fail with status 17.
            if (client.isConnected() || !this.apiManager.failedConnections.containsKey(call.getClientKey())) {
                call.run(client);
                return call;
            }

            call.fail(new Status(17));
        } catch (DeadObjectException e) {
            // A dead remote object is handled by posting a transition to the manager, and the call
            // is still returned to the caller.
            this.apiManager.post(new DeadObjectTransition(this, this));
        }

        return call;
    }

    @Override
    public final void connect() {
        // Acts only while a disconnect is deferred: it drops the deferral and posts a resume
        // transition instead of closing.
        if (this.isPending) {
            this.isPending = false;
            this.apiManager.post(new ResumeTransition(this, this));
        }
    }

    @Override
    public final void start() {
    }

    @Override
    public final boolean disconnect() {
        if (this.isPending) {
            return false;
        } else {
            Set operations = this.apiManager.impl.pendingOperations;
            // With operations outstanding, each is cancelled and false is returned so closing
            // waits; a null or empty set closes at once and returns true.
            if (operations != null && !operations.isEmpty()) {
                this.isPending = true;

                PendingOperation operation;
                for(Iterator iterator = operations.iterator(); iterator.hasNext(); operation.cancel()) {
                    operation = (PendingOperation)iterator.next();
                }

                return false;
            } else {
                this.apiManager.close((ConnectionOutcome)null);
                return true;
            }
        }
    }

    final void retryPending() {
        // The flag must be cleared before calling disconnect, which would otherwise return false
        // immediately; stored results are released first.
        if (this.isPending) {
            this.isPending = false;
            this.apiManager.impl.resultStore.release();
            this.disconnect();
        }

    }

    @Override
    public final void onSuspended(int cause) {
        ApiManager manager = this.apiManager;
        manager.close((ConnectionOutcome)null);
        // The manager is closed first, then its callbacks get the cause together with the current
        // deferral flag.
        manager.callbacks.cancel(cause, this.isPending);
    }

    static ApiManager getApiManager(ClientCallbacks callbacks) {
        return callbacks.apiManager;
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome outcome, ApiDescriptor<?> api, boolean optional) {
    }
}
