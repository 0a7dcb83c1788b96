/*
 * When initialization fails, stores the error on the pending loader, passes the loader's result to
 * each queued callback, then empties the queue and sets the loader state to null.
 */
package core;

import java.util.LinkedList;

final class LoaderFailureListener implements FailureListener {
    final PendingLoader source;

    @Override
    public final void onFailure(ExceptionInInitializerError error) {
        PendingLoader.setError(this.source, error);
        for (LoadCallback callback : (LinkedList<LoadCallback>) PendingLoader.callbacks(this.source)) {
            callback.onLoaded(PendingLoader.result(this.source));
        }
        // The list is cleared only after the loop, because removing entries from a LinkedList
        // while iterating over it would throw ConcurrentModificationException.
        PendingLoader.callbacks(this.source).clear();
        PendingLoader.setState(this.source, null);
    }

    LoaderFailureListener(PendingLoader source) {
        this.source = source;
    }
}
