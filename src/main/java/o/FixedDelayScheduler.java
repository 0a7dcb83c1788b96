/*
 * Stores the arguments for a repeating task so that scheduling can happen later through the
 * owner's executor. Each call to cancel starts a new schedule and returns that schedule's future.
 */
package o;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayScheduler implements setRewardDiscount.isWrapperType {
    private GiftPaymentCardResultGiftPaymentCard owner;
    private Runnable task;
    private long initialDelay;
    private long delay;
    private TimeUnit unit;
    @Override
    public final ScheduledFuture cancel(setRewardDiscount.getDrawableState listener) {
        return this.owner.dispatchDisplayHint.scheduleWithFixedDelay(new notifyDataSetChanged(this.owner, this.task, listener), this.initialDelay, this.delay, this.unit);
    }
    public FixedDelayScheduler(GiftPaymentCardResultGiftPaymentCard owner, Runnable task, long initialDelay, long delay, TimeUnit unit) {
        this.owner = owner;
        this.task = task;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.unit = unit;
    }
}
