/*
 * Singleton continuation for work that has already finished. Asking for its context or resuming it
 * throws IllegalStateException, and toString returns the same message.
 */
package o;

public final class CompletedContinuation implements Continuation<Object> {
  public final static CompletedContinuation INSTANCE = new CompletedContinuation();

  /**
   * Private so that INSTANCE stays the only object.
   */
  private CompletedContinuation() {
    super();
  }

  @Override
  public final ExecutionContext getContext() {
    throw new java.lang.IllegalStateException("This continuation is already complete".toString());
  }

  @Override
  public final void resumeWith( Object result ) {
    throw new java.lang.IllegalStateException("This continuation is already complete".toString());
  }

  @Override
  public final java.lang.String toString() {
    return "This continuation is already complete";
  }
}
