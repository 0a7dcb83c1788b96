/*
 * Combines the outcomes of a fixed number of underlying tasks into one completion of the wrapped
 * task. Each callback updates its counter under a single lock and then checks whether every
 * expected result has arrived. When the last result arrives, one failure makes the whole task
 * fail, otherwise one cancellation cancels it, and otherwise it succeeds with a null result.
 */
package app;

final class AggregateTaskListener<T> implements TaskListener<T> {
    private final CompletableTask adapter;
    private final Object lock = new Object();
    private final int totalCount;
    private int cancelCount;
    private boolean cancelled;
    private Exception exception;
    private int failureCount;
    private int successCount;

    // Completes the task once every underlying task has reported back
    private final void checkCompletion() {
        int finished = this.successCount + this.failureCount + this.cancelCount;
        int total = this.totalCount;
        if (finished == total) {
            if (this.exception != null) {
                this.adapter.setException(new java.util.concurrent.ExecutionException(this.failureCount + " out of " + this.totalCount + " underlying tasks failed", this.exception));
            } else if (this.cancelled) {
                this.adapter.setCanceled();
            } else {
                this.adapter.setResult(null);
            }
        }
    }

    /**
     * No check runs here, so the wrapped task is completed only from a callback, once the counts
     * add up to totalCount.
     */
    public AggregateTaskListener(int totalCount, CompletableTask taskImpl) {
        this.totalCount = totalCount;
        this.adapter = taskImpl;
    }

    @Override
    public final void onSuccess(T t) {
        synchronized (this.lock) {
            this.successCount++;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (this.lock) {
            this.failureCount++;
            // A later failure overwrites an earlier one, so only one cause is kept.
            this.exception = exception;
            checkCompletion();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelCount++;
            this.cancelled = true;
            checkCompletion();
        }
    }
}
