/*
 * Forwards a task's outcome to a CompletionSource. onComplete submits a ContinuationRunnable built
 * from this wrapper and the task to the executor, while success, failure and cancel callbacks pass
 * their outcome straight to taskSource. getContinuation is a static accessor for the private
 * continuation field.
 */
package o;

import java.util.concurrent.Executor;

final class TaskContinuationWrapper<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, FailureListener, CancelListener, CompletionListener {
    private final Executor executor;
    private final TaskContinuation continuation;
    private final CompletionSource taskSource;

    @Override
    public final void onCanceled() {
        taskSource.setCanceled();
    }

    @Override
    public final void onComplete(final TaskHandle task) {
        // onComplete returns once the runnable is submitted; where and when it runs is up to the
        // executor.
        executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onFailure(Exception exception) {
        taskSource.setError(exception);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        taskSource.setResult(result);
    }

    static TaskContinuation getContinuation(TaskContinuationWrapper wrapper) {
        return wrapper.continuation;
    }

    public TaskContinuationWrapper(Executor executor, TaskContinuation continuation, CompletionSource taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }
}
