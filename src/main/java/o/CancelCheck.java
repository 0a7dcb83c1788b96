/*
 * A Condition that evaluates to true exactly when the wrapped task reports it is cancelled.
 */
package o;

final class CancelCheck implements Condition {
    final Cancellable task;

    @Override
    public final boolean evaluate() {
        return task.isCancelled();
    }

    CancelCheck(Cancellable s) {
        this.task = s;
    }
}
