/*
 * Holds progress counters for a NetworkRequest. flush posts to the Handler only when current has
 * moved past last, interval is positive and the request's callback is a ProgressCallback.
 */
package o;

import android.os.Handler;

final class StateTimer {
    private final Handler handler;
    long interval;
    final long createdAt;
    private final NetworkRequest source;
    long current;
    long last;

    StateTimer(Handler handler, NetworkRequest request) {
        this.source = request;
        this.handler = handler;
        this.createdAt = SdkConfig.getThreshold();
    }

    final void flush() {
        long l = this.current;
        long l2 = this.last;
        if (l <= l2) {
            return;
        }
        NetworkRequest.Callback callback = this.source.callback;
        l2 = this.interval;
        if (l2 > 0L) {
            if (!(callback instanceof NetworkRequest.ProgressCallback)) return;
            Handler handler = this.handler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                    }
                });
            }
            // For example, current 500 and last 200 post once and set last to 500, so a second
            // flush returns at once; the paths that skip posting leave last unchanged.
            this.last = this.current;
        }
    }
}
