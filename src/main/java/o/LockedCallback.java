/*
 * Receives the binding report for a connecting client. Under the client's lock, it records a
 * failed result and moves connecting forward once all connections are done. The client is held
 * weakly, so a report that arrives after it is collected is ignored.
 */
package o;

import android.os.Looper;

import java.lang.ref.WeakReference;
import com.google.android.gms.common.internal.Preconditions;

final class LockedCallback implements ServiceClient.BindingReportCallbacks {
    private final WeakReference<ConnectingState> clientRef;
    private final ApiDescriptor<?> callback;
    private final boolean flag;

    public LockedCallback(ConnectingState client, ApiDescriptor<?> callback, boolean flag) {
        this.clientRef = new WeakReference<>(client);
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final void onReportServiceBinding(ConnectionOutcome result) {
        ConnectingState client = this.clientRef.get();
        if (client != null) {
            // Reports must arrive on the looper of the client's API client; any other thread fails
            // this check before the lock is taken.
            Preconditions.checkState(Looper.myLooper() == ConnectingState.getHolder(client).apiClient.getLooper(),
                    "onReportServiceBinding must be called on the GoogleApiClient handler thread");
            ConnectingState.getLock(client).lock();
            try {
                // Acts only while the client is in step 0; reports in any other step are dropped.
                if (ConnectingState.isInStep(client, 0)) {
                    if (!result.isSuccess()) {
                        client.handleFailure(result, this.callback, this.flag);
                    }
                    if (client.allConnectionsDone()) {
                        client.continueConnecting();
                    }
                }
            } finally {
                // Unlocking in finally keeps the lock from staying held if the handling throws.
                ConnectingState.getLock(client).unlock();
            }
        }
    }

    static boolean getFlag(LockedCallback lockedCallback) {
        return lockedCallback.flag;
    }
}
