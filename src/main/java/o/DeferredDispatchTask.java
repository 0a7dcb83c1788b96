/*
 * Runnable that replays one event through the owner's dispatcher: it first clears the dispatcher's
 * pending state, then either dispatches directly to the callback or, when the event's source has
 * no target yet, passes owner dispatcher, event and callback as an argument array to
 * EventDispatcher.invokeDeferred.
 */
package o;

final class DeferredDispatchTask implements Runnable {
    final DispatchOwner prefixed;
    final DispatchEvent changed;
    final DispatchCallback query;

    DeferredDispatchTask(DispatchOwner dispatchOwner, DispatchEvent dispatchEvent, DispatchCallback dispatchCallback) {
        this.prefixed = dispatchOwner;
        this.changed = dispatchEvent;
        this.query = dispatchCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs before either branch, so the pending state is cleared even when the event goes
        // through the indirect path.
        DispatchOwner.dispatcherOf(this.prefixed).clearPending();
        if (this.changed.source.getTarget() == null) {
            // No target yet: hand the event to the dispatcher's indirect entry point
            EventDispatcher dispatcher = DispatchOwner.dispatcherOf(this.prefixed);
            EventDispatcher.invokeDeferred(new Object[]{dispatcher, this.changed, this.query}, 1284569553, -1284569547, System.identityHashCode(dispatcher));
        } else {
            DispatchOwner.dispatcherOf(this.prefixed).dispatch(this.changed, this.query);
        }
    }
}
