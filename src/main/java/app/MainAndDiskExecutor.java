/*
 * Runs tasks on a two-thread background pool or posts them to the Android main thread, and reports
 * whether the caller is already on the main thread.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class MainAndDiskExecutor extends TaskExecutorBase {
    private final Object lock = new Object();
    /**
     * Threads are named arch_disk_io_0, arch_disk_io_1 and so on; the counter keeps rising if the
     * pool replaces a thread that died.
     */
    private final ExecutorService diskIo = Executors.newFixedThreadPool(2, new ThreadFactory() {
        private final java.util.concurrent.atomic.AtomicInteger threadId = new java.util.concurrent.atomic.AtomicInteger(0);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName(java.lang.String.format("arch_disk_io_%d", java.lang.Integer.valueOf(this.threadId.getAndIncrement())));
            return thread;
        }
    });
    /**
     * Created lazily with double-checked locking; volatile makes the fully built Handler visible
     * to threads that skip the lock.
     */
    private volatile Handler mainHandler;

    @Override
    public void runOnDiskIo(Runnable runnable) {
        this.diskIo.execute(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        if (this.mainHandler == null) {
            synchronized (this.lock) {
                if (this.mainHandler == null) {
                    this.mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
