/*
 * Runnable that first prepares the runner, then re-posts itself to the runner's worker while
 * connected. Once disconnected, it resets the scheduler's time to 0 and runs its task only if it
 * was scheduled before the reset.
 */
package o;

final class RejectedExecutionException implements Runnable {
   final Scheduler scheduler;
   final Runner runner;

   RejectedExecutionException(Scheduler scheduler, Runner runner) {
      this.scheduler = scheduler;
      this.runner = runner;
   }

   @Override
   public final void run() {
      this.runner.prepare();
      if (Connectivity.isConnected()) {
         this.runner.getWorker().post(this);
      } else {
         boolean wasScheduled = this.scheduler.isScheduled();
         Scheduler.setScheduledTime(this.scheduler, 0L);
         if (wasScheduled) {
            this.scheduler.runTask();
         }
      }
   }
}
