/*
 * Completion listener that cancels the held scheduled future when notified, passing false so a run
 * already in progress is not interrupted.
 */
package o;

import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements CompletionListener {
    private ScheduledFuture<?> future;

    public FutureCanceller(ScheduledFuture<?> scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override // o.CompletionListener
    public final void onComplete(CompletionEvent event) {
        this.future.cancel(false);
    }
}
