/*
 * Runnable wrapper that reports any exception from the wrapped task to a listener and then
 * rethrows it, so the caller still sees the failure.
 */
package app;

public final class ErrorReportingRunnable implements Runnable {
    private Runnable task;
    private TaskErrors.Listener handler;

    public ErrorReportingRunnable(Runnable task, TaskErrors.Listener handler) {
        this.task = task; this.handler = handler;
    }

    @Override
    public final void run() {
        Runnable task = this.task;
        TaskErrors.Listener handler = this.handler;
        try {
            task.run();
        } catch (Exception e) {
            handler.onError(e);
            throw e;
        }
    }
}
