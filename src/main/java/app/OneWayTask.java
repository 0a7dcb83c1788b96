/*
 * Pending request with no result value. It completes with null when the response bundle carries a
 * true flag and fails with code 4 otherwise.
 */
package app;

import android.os.Bundle;

final class OneWayTask extends PendingRequest<Void>
{
    OneWayTask(final int requestId, final int requestType, final Bundle bundle) {
        // Registers with type 2; the requestType argument is not passed on.
        super(requestId, 2, bundle);
    }
    
    @Override
    final void handleResponse(final Bundle bundle) {
        if (bundle.getBoolean("", false)) {
            this.finish(null);
            return;
        }
        this.fail(new com.google.android.gms.cloudmessaging.zzq(4, "Invalid response to one way request", null));
    }
    
    @Override
    final boolean isOneWay() {
        return true;
    }
}
