// Stand-in for the Facebook SDK's deferred app link lookup (see AppLink). The real task asks
// Facebook's ad service for the link that led to this install; that service can't be had, so the
// lookup finds no link and hands null to the callback, as the service does for an install that no
// ad led to.
package common;

import android.content.Context;

public final class DeferredAppLinkTask implements Runnable {
    private final Context context;
    private final String applicationId;
    private final AppLink.Callback callback;

    public DeferredAppLinkTask(Context context, String applicationId, AppLink.Callback callback) {
        this.context = context;
        this.applicationId = applicationId;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResolved(null);
    }
}
