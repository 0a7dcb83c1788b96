/*
 * Immutable holder bundling a Payload with a count, a delay in nanoseconds and a priority, all
 * fixed at construction.
 */
package app;

final class TimedCondiment
{
    final Payload condiments;
    final int count;
    final long delayNanos;
    final int priority;
    
    TimedCondiment(final Payload condiments, final int count, final long delayNanos, final int priority) {
        this.condiments = condiments;
        this.count = count;
        this.delayNanos = delayNanos;
        this.priority = priority;
    }
}
