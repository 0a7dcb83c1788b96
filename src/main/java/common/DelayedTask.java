/*
 * Captures a callable, a delay and a time unit. When resolved, it schedules a
 * ScheduledCallableTask on the owning executor's scheduler to run after that delay. The completer
 * passed to resolve is handed into the task, and the scheduler's future is returned.
 */
package common;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTask implements DelegatingFuture.Resolver {
    private DelegatingScheduledExecutor owner;
    private Callable callable;
    private long delay;
    private TimeUnit unit;

    @Override
    public final ScheduledFuture resolve(final DelegatingFuture.Completer completer) {
        final DelegatingScheduledExecutor result = this.owner;
        return result.scheduler.schedule(new ScheduledCallableTask(result, this.callable, completer), this.delay, this.unit);
    }

    public DelayedTask(DelegatingScheduledExecutor result, Callable callable, long delay, TimeUnit unit) {
        this.owner = result;
        this.callable = callable;
        this.delay = delay;
        this.unit = unit;
    }
}
