package o;

/**
 * Base class which sets the background thread priority and delegates execution to the
 * template method {@link #execute()}.
 */
public abstract class BackgroundTask implements Runnable {
    @Override
    public final void run() {
        // Priority is set on the calling thread before execute and stays lowered on that thread
        // after run returns.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        execute();
    }

    /**
     * Subclasses put their work here; it is invoked by {@link #run()}.
     */
    protected abstract void execute();
}
