/*
 * Passes failed task results to an Executor: cancel ignores results that succeeded or were
 * canceled, and when a listener is present it posts a ListenerNotifier for the result. The lock
 * guards the listener, and the static accessors expose both to other code in the package.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class MultipartBodyBuilder implements ThreadLocalRandom {
    private final Object lock = new Object();
    @Nullable
    private TaskListener listener;
    private final Executor executor;
    
    @Override
    public final void cancel(TaskResult taskResult) {
        // the listener only runs when the task neither succeeded nor was canceled
        if (taskResult.isSuccessful()) {
            return;
        } else if (taskResult.isCanceled()) {
            return;
        } else {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            // The notifier runs on the executor after the lock is released, so the listener check
            // above holds only at posting time.
            executor.execute(new ListenerNotifier(this, taskResult));
        }
    }
    
    static Object getLock(MultipartBodyBuilder multipartBodyBuilder) {
        return multipartBodyBuilder.lock;
    }
    
    static TaskListener getListener(MultipartBodyBuilder multipartBodyBuilder) {
        return multipartBodyBuilder.listener;
    }
    
    public MultipartBodyBuilder(Executor executor, TaskListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
