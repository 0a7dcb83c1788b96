/*
 * Continuation contract: then maps a Task of TResult to a TContinuationResult and may throw.
 */
package o;

public abstract interface RequestBodyCompanion<TResult, TContinuationResult> {
  public abstract TContinuationResult then(Task<TResult> task)
      throws Exception;
}
