/*
 * InstanceProvider whose singleton is created lazily in a nested holder class; each provide call
 * creates a new single-thread executor wrapped in WrappedExecutor.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorSupplier implements InstanceProvider<Executor> {
    static final class Holder {
        static final SingleThreadExecutorSupplier INSTANCE = new SingleThreadExecutorSupplier();
    }

    @Override
    public final Executor provide() {
        return (Executor) new WrappedExecutor(Executors.newSingleThreadExecutor());
    }
}
