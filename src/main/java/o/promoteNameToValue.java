/*
 * Holds an executor and a nullable callback guarded by a private lock object. cancel posts an
 * onVisibilityAggregated task for the given adapt to the executor, but only while the callback is
 * non-null.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class promoteNameToValue implements ThreadLocalRandom {
    private final Executor isWrapperType;
    @Nullable
    private isMultiplexedokhttp cancel;
    private final Object dispatchDisplayHint;

    public promoteNameToValue(Executor executor, isMultiplexedokhttp callback) {
        this.dispatchDisplayHint = new Object();
        this.isWrapperType = executor;
        this.cancel = callback;
    }

    @Override
    public final void cancel(adapt adapt) {
        synchronized (this.dispatchDisplayHint) {
            if (this.cancel == null) {
                return;
            }
        }
        this.isWrapperType.execute(new onVisibilityAggregated(this, adapt));
    }

    /**
     * These static accessors give other code in the package the lock object and the callback.
     */
    static Object isWrapperType(promoteNameToValue value) {
        return value.dispatchDisplayHint;
    }

    static isMultiplexedokhttp ArrayList(promoteNameToValue value) {
        return value.cancel;
    }
}
