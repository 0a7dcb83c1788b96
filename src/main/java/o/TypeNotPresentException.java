/*
 * Callback contract that turns an ExecutionException into a PendingTask of Void.
 */
package o;

public interface TypeNotPresentException {
    PendingTask<Void> handle(ExecutionException executionException);
}
