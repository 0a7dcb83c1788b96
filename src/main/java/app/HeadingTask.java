/*
 * Task that schedules a stored item on the dispatcher's scheduler at the clock's current time plus
 * a fixed offset; the time is read when the task executes, not when it is built.
 */
package app;

public final class HeadingTask implements TaskQueue.Task {
    private DelayedDispatcher heading;
    private ScheduledItem certificate;
    private long offset;

    @Override
    public final Object execute() {
        this.heading.scheduler.scheduleAt(this.certificate, this.heading.clock.now() + this.offset);
        return null;
    }

    public HeadingTask(DelayedDispatcher heading, ScheduledItem certificate, long offset) {
        this.heading = heading;
        this.certificate = certificate;
        this.offset = offset;
    }
}
