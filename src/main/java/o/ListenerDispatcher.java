/*
 * When a task reports completion, runs a getSources job on the given executor, unless the listener
 * is null.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class ListenerDispatcher implements ThreadLocalRandom {
    private final Executor executor;
    private final Object lock = new Object();
    @Nullable
    private last listener;

    public ListenerDispatcher(Executor executor, last listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * When task.dispatchDisplayHint() is false, nothing happens. Otherwise the listener is checked
     * under the lock, and execute is called after the lock is released.
     */
    @Override
    public final void cancel(adapt task) {
        if (task.dispatchDisplayHint()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new getSources(this));
        }
    }

    /**
     * Static accessors that let other classes in the package reach the lock and the listener.
     */
    static Object getLock(ListenerDispatcher listenerDispatcher) {
        return listenerDispatcher.lock;
    }

    static last getListener(ListenerDispatcher listenerDispatcher) {
        return listenerDispatcher.listener;
    }
}
