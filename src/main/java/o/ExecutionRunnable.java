/*
 * Moves a task onto the executor of an ExecutorHolder: when run, it wraps the task and its
 * completion callback in a CompletingRunnable and submits that to the executor.
 */
package o;

public final class ExecutionRunnable implements Runnable {
   private ExecutorHolder executorHolder;
   private Runnable task;
   private TaskScheduler.Completion callback;

   @Override
   public final void run() {
      this.executorHolder.executor.execute(new CompletingRunnable(this.task, this.callback));
   }

   public ExecutionRunnable(ExecutorHolder executorHolder, Runnable task, TaskScheduler.Completion callback) {
      this.executorHolder = executorHolder;
      this.task = task;
      this.callback = callback;
   }
}
