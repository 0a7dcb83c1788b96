/*
 * A Runnable that completes a deferred step on its target when run: it passes the stored token,
 * false and the stored request time to access$1100, then clears the target's pending task and the
 * tracker's active token.
 */
package o;

final class DeferredCallback implements Runnable {
    final CardBalanceResult target;
    final RequestToken token;
    final long requestTime;

    @Override // java.lang.Runnable
    public final void run() {
        CardBalanceResult.access$1100(this.target, this.token, false, this.requestTime);
        CardBalanceResult cardBalanceResult = this.target;
        // The pending task is cleared only after the access$1100 call, so the target still refers
        // to this task during that call.
        cardBalanceResult.pendingTask = null;
        cardBalanceResult.session.getTracker().setActiveToken((RequestToken) null);
    }

    DeferredCallback(CardBalanceResult cardBalanceResult, RequestToken token, long requestTime) {
        this.target = cardBalanceResult;
        this.token = token;
        this.requestTime = requestTime;
    }
}
