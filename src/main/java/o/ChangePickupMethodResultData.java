/*
 * Submitted callables run strictly in order: each new task is chained as a continuation of the
 * current tail, and the tail then moves to a no-op continuation of that task. So every piece of
 * work waits for all earlier work. The caller gets back the task that carries the callable's own
 * result. The tail is read and replaced under a lock, so concurrent callers each get their own
 * place in the chain.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// Runs submitted work one after another on the given executor.
public final class ChangePickupMethodResultData {
  private final Object lock;
  /**
   * Last link in the chain. It starts as an already completed task with a null result, so the
   * first scheduled work has nothing to wait for.
   */
  private ChainedTask<Void> tail;
  final Executor executor;
  /**
   * Set to TRUE only on the thread that runs the Runnable posted from the constructor.
   */
  final ThreadLocal<Boolean> initialized;

  public ChangePickupMethodResultData(Executor executor) {
    CompletableTask completed = new CompletableTask();
    completed.setResult((Object)null);
    this.tail = completed;
    this.lock = new Object();
    this.initialized = new ThreadLocal();
    this.executor = executor;
    // Marks the executor's own thread.
    executor.execute(new Runnable() {
      @Override
      public final void run() {
        ChangePickupMethodResultData.this.initialized.set(Boolean.TRUE);
      }
    });
  }

  public final <T> ChainedTask<T> schedule(Callable<T> callable) {
    ChainedTask task;
    // Reading and replacing the tail must be one atomic step, or two callers could chain onto the
    // same tail and run side by side.
    synchronized (this.lock) {
      task = this.tail.continueWith(this.executor, new ChangePickupMethodResultDataCallTask(this, callable));
      this.tail = task.continueWith(this.executor, new ChangePickupMethodResultDataNoOp(this));
    }
    return task;
  }

  /**
   * Same as schedule, but the callable itself returns a ChainedTask, so it is chained with
   * continueWithTask instead of continueWith.
   */
  public final <T> ChainedTask<T> scheduleChained(Callable<ChainedTask<T>> callable) {
    ChainedTask task;
    synchronized (this.lock) {
      task = this.tail.continueWithTask(this.executor, new ChangePickupMethodResultDataCallTask(this, callable));
      this.tail = task.continueWith(this.executor, new ChangePickupMethodResultDataNoOp(this));
    }
    return task;
  }
}
