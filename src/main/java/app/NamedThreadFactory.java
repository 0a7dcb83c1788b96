/*
 * Makes threads through the platform default factory, wrapping each runnable in WrappedRunnable
 * and naming the thread from a prefix and a per-factory counter.
 */
package app;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final java.util.concurrent.atomic.AtomicInteger threadCount = new java.util.concurrent.atomic.AtomicInteger();
    private final ThreadFactory delegate = Executors.defaultThreadFactory();
    private final java.lang.String namePrefix;


    public NamedThreadFactory(java.lang.String namePrefix) {
        this.namePrefix = namePrefix;
    }


    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(new WrappedRunnable(runnable, 0));
        // getAndIncrement starts at 0 and gives concurrent callers distinct numbers, so prefix
        // "io" yields "io[0]", then "io[1]".
        thread.setName(namePrefix + "[" + threadCount.getAndIncrement() + "]");
        return thread;
    }
}
