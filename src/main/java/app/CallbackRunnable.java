/*
 * Runs a wrapped task and reports its outcome to a completer, completing with null on normal
 * return and failing with any caught Exception.
 */
package app;

public final class CallbackRunnable implements Runnable {
    private Runnable task;
    private TaskCompletion.Completer callback;

    public CallbackRunnable(Runnable task, TaskCompletion.Completer callback) {
        this.task = task;
        this.callback = callback;
    }


    @Override
    public final void run() {
        Runnable task = this.task;
        TaskCompletion.Completer callback = this.callback;

        try {
            task.run();
            // If complete itself throws an Exception, that is also passed to fail.
            callback.complete(null);
        } catch (Exception error) {
            callback.fail(error);
        }
    }
}
