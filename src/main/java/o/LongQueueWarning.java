/*
 * Delayed task that, once its delay elapses, logs a warning through the scheduler service's logger
 * that tasks have been queued a long time.
 */
package o;

final class LongQueueWarning extends DelayedTask {
    final TaskScheduler hint;

    LongQueueWarning(TaskScheduler scheduler, TaskHost host) {
        super(host);
        this.hint = scheduler;
    }

    @Override
    public final void onDelayElapsed() {
        this.hint.service.getLogger().warning().log("Tasks have been queued for a long time");
    }
}
