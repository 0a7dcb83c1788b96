/*
 * Runs an abstract action once after a delay on the main thread, through a Handler shared by all
 * instances. schedule cancels any pending run, stamps the clock time and posts the runnable.
 * cancelPending clears the stamp and removes the post, and isScheduled reports whether a stamp is
 * set.
 */
package o;

import android.os.Handler;

abstract class DelayedAction {
    private final ServiceProvider context;
    private volatile long scheduledTime;
    private final Runnable runnable;
    /**
     * Created lazily with double-checked locking; volatile makes the published handler visible to
     * other threads.
     */
    private static volatile Handler handler;

    DelayedAction(ServiceProvider serviceProvider) {
        Checks.notNull(serviceProvider);
        this.context = serviceProvider;
        DelayedActionRunner runner = new DelayedActionRunner(this, serviceProvider);
        this.runnable = runner;
    }

    static void resetScheduledTime(DelayedAction delayedAction, long l) {
        delayedAction.scheduledTime = 0L;
    }

    public abstract void execute();

    private final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedAction.class) {
            if (handler != null) return handler;
            handler = new MainLooperHandler(this.context.getContext().getMainLooper());
            return handler;
        }
    }

    public final void schedule(long l) {
        this.cancelPending();
        // A negative delay only cancels, while zero posts for the next turn of the main loop.
        if (l < 0L) {
            return;
        }
        this.scheduledTime = this.context.getClock().currentTimeMillis();
        if (this.getHandler().postDelayed(this.runnable, l)) return;
        this.context.getLogger().error().log("Failed to schedule delayed post. time", l);
    }

    final void cancelPending() {
        this.scheduledTime = 0L;
        this.getHandler().removeCallbacks(this.runnable);
    }

    public final boolean isScheduled() {
        if (this.scheduledTime == 0L) return false;
        return true;
    }
}
