/*
 * Calls the subclass's cancel() only while holding the lock from
 * getActualTypeArguments.cancel(arguments), and only when isWrapperType(arguments) is the same
 * object that was given to the constructor.
 */
package o;

import java.util.concurrent.locks.Lock;

abstract class onViewCreated {
    private final AndroidSocketAdapterCompanion expected;

    protected abstract void cancel();

    protected onViewCreated(AndroidSocketAdapterCompanion androidSocketAdapterCompanion) {
        this.expected = androidSocketAdapterCompanion;
    }

    public final void ArrayList(getActualTypeArguments arguments) {
        Lock lock = getActualTypeArguments.cancel(arguments);
        lock.lock();
        try {
            if (getActualTypeArguments.isWrapperType(arguments) == this.expected) {
                cancel();
            }
        } finally {
            // Releasing in finally stops an exception from cancel() from leaving the lock held.
            getActualTypeArguments.cancel(arguments).unlock();
        }
    }
}
