/*
 * Cancellable task that hands its callback to the base task and forwards each cancel to the
 * chained runnable it was given.
 */
package o;

final class BuiltInConvertersStreamingResponseBodyConverter extends CancellableTask {
  private final ChainedRunnable runnable;

  public BuiltInConvertersStreamingResponseBodyConverter(ResultCallback<Void> callback, ChainedRunnable chainedRunnable) {
    super(callback);
    runnable = chainedRunnable;
  }

  @Override public final void cancel() {
    runnable.cancel();
  }
}
