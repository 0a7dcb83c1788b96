package app;

import java.util.concurrent.Callable;

/**
 * Runs a callable and hands its result, or the exception it threw, to a completer.
 */
public final class CallableTask implements Runnable {
    private Callable callable;
    private AsyncTasks.Completer completer;


    /**
     * Only Exception is caught. An Error thrown by the callable reaches neither complete nor fail
     * and propagates to the running thread.
     */
    @Override
    public void run() {
        Callable runnableCallable = callable;
        AsyncTasks.Completer runnableCompleter = completer;
        try {
            Object result = runnableCallable.call();
            runnableCompleter.complete(result);
        } catch (Exception exInfo) {
            runnableCompleter.fail(exInfo);
        }
    }

    public CallableTask(Callable callable, AsyncTasks.Completer completer) {
        this.callable = callable;
        this.completer = completer;
    }
}
