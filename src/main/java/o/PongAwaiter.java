/*
 * When the awaited operation completes, sets the result of the entry's owner to null, whatever the
 * outcome.
 */
package o;

public final class PongAwaiter implements CompletionListener {
    private PingTracker.Entry holder;

    public PongAwaiter(PingTracker.Entry entry) {
        super();
        this.holder = entry;
    }

    @Override
    public final void onComplete(Outcome outcome) {
        this.holder.owner.result.set((Object) null);
    }
}
