/*
 * Wraps a Runnable so that it runs after the current thread is reset to the default priority, 0.
 */
package common;

final class PriorityRunnable implements Runnable {
    private final Runnable delegate;


    @Override
    public final void run() {
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }


    public PriorityRunnable(final Runnable delegate, final int ignored) {
        this.delegate = delegate;
    }
}
