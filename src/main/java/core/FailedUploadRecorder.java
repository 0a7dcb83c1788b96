/*
 * Unit of work for a TransactionGuard that records the given items as failures in the owner's
 * store, then stores the target's next call time.
 */
package core;

public final class FailedUploadRecorder implements TransactionGuard.Work {
    private UploadScheduler owner;
    private Iterable items;
    private TransportTarget target;
    private long delay;

    public FailedUploadRecorder(UploadScheduler owner, Iterable items, TransportTarget target, long delay) {
        this.owner = owner;
        this.items = items;
        this.target = target;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        UploadScheduler owner = this.owner;
        Iterable items = this.items;
        TransportTarget target = this.target;
        long delay = this.delay;
        owner.store.recordFailures(items);
        // The next call time is the clock time plus delay, so a time of 1000 with a delay of 500
        // stores 1500.
        owner.store.recordNextCallTime(target, owner.clock.time() + delay);
        return null;
    }
}
