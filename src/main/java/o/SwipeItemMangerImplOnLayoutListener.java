/*
 * A completion listener that, for successful tasks only, queues an AvailabilityException runnable
 * on the given executor and passes it this listener and the finished task. The callback may be
 * null and is read under a private lock, which static accessors expose alongside the callback
 * itself. Failed tasks, and the case where no callback is set, produce no work on the executor.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class SwipeItemMangerImplOnLayoutListener implements ThreadLocalRandom {
    private final Object lock = new Object();
    private final Executor executor;
    @Nullable
    private SuccessCallback callback;

    @Override
    public final void onComplete(TaskHandle future) {
        if (!future.isSuccessful())
            return;
        // The null check is done under the lock, but the lock is released before execute, so the
        // queued task never runs while this lock is held.
        synchronized (this.lock) {
            if (this.callback == null)
                return;
        }
        // Work is handed to the executor rather than run on the thread that reported completion.
        this.executor.execute(new AvailabilityException(this, future));
    }

    static Object getLock(SwipeItemMangerImplOnLayoutListener listener) {
        return listener.lock;
    }

    static SuccessCallback getCallback(SwipeItemMangerImplOnLayoutListener listener) {
        return listener.callback;
    }

    public SwipeItemMangerImplOnLayoutListener(Executor executor, SuccessCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
