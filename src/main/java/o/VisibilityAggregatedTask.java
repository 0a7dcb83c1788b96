/*
 * Runnable that hands an AsyncResult to a CompletionNotifier's listener. It runs under the
 * notifier's lock and calls onComplete only when a listener is set.
 */
package o;

final class VisibilityAggregatedTask implements Runnable {
    final CompletionNotifier owner;
    final AsyncResult adapter;

    VisibilityAggregatedTask(CompletionNotifier notifier, AsyncResult adapter) {
        this.owner = notifier;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        synchronized (CompletionNotifier.getLock(owner)) {
            CompletionNotifier notifier = owner;
            // The listener is read twice, once for the null check and once for the call, and both
            // reads happen while the lock is held.
            if (CompletionNotifier.getListener(notifier) != null) {
                CompletionNotifier.getListener(notifier).onComplete(adapter);
            }
        }
    }
}
