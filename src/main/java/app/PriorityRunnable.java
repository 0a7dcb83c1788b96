/*
 * Wraps a task so it runs with the thread priority from a ThreadConfig, plus that config's
 * StrictMode thread policy when one is set. Both settings apply to the current thread and stay on
 * it after run returns.
 */
package app;

import android.os.Process;
import android.os.StrictMode;

public final class PriorityRunnable implements Runnable {
    private ThreadConfig distances;
    private Runnable task;

    public PriorityRunnable(ThreadConfig config, Runnable runnable) {
        this.distances = config;
        this.task = runnable;
    }

    @Override
    public final void run() {
        ThreadConfig config = this.distances;
        Runnable runnable = this.task;
        Process.setThreadPriority(config.priority);
        StrictMode.ThreadPolicy policy = config.threadPolicy;
        if (policy != null) {
            StrictMode.setThreadPolicy(policy);
        }

        runnable.run();
    }
}
