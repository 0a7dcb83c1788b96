package o;

/**
 * Represents a continuation that returns a result.
 *
 * @param <TResult> The type of the result of the task to operate on.
 * @param <TContinuationResult> The type of the result this continuation returns.
 */
public interface ResultContinuation<TResult, TContinuationResult> {
  /**
   * Chains execution after the previous task.
   *
   * @param result The result of the previous task.
   * @return The task that follows the previous one.
   */
  PendingTask<TContinuationResult> continueWith(final TResult result) throws Exception;
}
