/*
 * Process-wide TaskScheduler that forwards background work, main-thread posts and the main-thread
 * check to whatever activeScheduler holds at the moment of each call. It starts out backed by a
 * DefaultTaskScheduler. The single instance is built lazily by getInstance, since the constructor
 * is private.
 */
package app;

import java.util.concurrent.Executor;

public class AppExecutors extends TaskScheduler {
    private static volatile AppExecutors instance;

    private TaskScheduler delegate = new DefaultTaskScheduler();

    /**
     * Field initializers run in declaration order, so this copies the DefaultTaskScheduler already
     * stored in delegate. The field is public and reassignable, and each forwarding method reads
     * it anew, so a replacement applies from the next call on.
     */
    public TaskScheduler activeScheduler = this.delegate;

    // Executors forwarding to the main thread and to the background scheduler.
    static {
        new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                AppExecutors.getInstance().activeScheduler.postToMainThread(runnable);
            }
        };
        new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                AppExecutors.getInstance().activeScheduler.runInBackground(runnable);
            }
        };
    }

    @Override
    public final void runInBackground(Runnable command) {
        this.activeScheduler.runInBackground(command);
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        this.activeScheduler.postToMainThread(runnable);
    }

    @Override
    public final boolean isMainThread() {
        return this.activeScheduler.isMainThread();
    }

    private AppExecutors() {
    }

    public static AppExecutors getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second null check inside the lock stops two racing threads from each
        // constructing one.
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }
}
