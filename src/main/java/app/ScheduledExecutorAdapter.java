/*
 * Implements ScheduledExecutorService by combining two services. submit, execute and the invoke
 * methods forward directly to executor, while the four schedule methods each bundle their
 * arguments with this adapter into a scheduling object wrapped in a ScheduledFutureAdapter.
 * Lifecycle queries read only executor, so the scheduler's state is never reported. Neither
 * shutdown method stops anything; both throw, so the owner of the wrapped services has to shut
 * them down directly.
 */
package app;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Runs work on the wrapped executor, uses the scheduler for timing and refuses to be shut down.
public final class ScheduledExecutorAdapter implements ScheduledExecutorService {
    /**
     * Receives all submitted and executed work and is the sole source of shutdown and termination
     * state.
     */
    final ExecutorService executor;
    /**
     * Package-visible so the scheduling objects, which receive this adapter, can reach it; no
     * method here calls it directly.
     */
    final ScheduledExecutorService scheduler;

    public ScheduledExecutorAdapter(ExecutorService executorService, ScheduledExecutorService scheduledExecutorService) {
        this.executor = executorService;
        this.scheduler = scheduledExecutorService;
    }

    /**
     * Throws on every call, so holders of this adapter cannot stop the shared executor.
     */
    public final void shutdown() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    public final List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    /**
     * Becomes true once the wrapped executor is shut down elsewhere, even though shutdown() here
     * never does it.
     */
    public final boolean isShutdown() {
        return this.executor.isShutdown();
    }

    public final boolean isTerminated() {
        return this.executor.isTerminated();
    }

    /**
     * Waits on the executor only; the scheduler's termination is not awaited.
     */
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.awaitTermination(timeout, timeUnit);
    }

    public final <T> Future<T> submit(Callable<T> callable) {
        return this.executor.submit(callable);
    }

    public final <T> Future<T> submit(Runnable runnable, T result) {
        return this.executor.submit(runnable, result);
    }

    public final Future<?> submit(Runnable runnable) {
        return this.executor.submit(runnable);
    }

    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
        return this.executor.invokeAll(collection);
    }

    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.executor.invokeAll(collection, timeout, timeUnit);
    }

    public final <T> T invokeAny(Collection<? extends Callable<T>> collection) throws ExecutionException, InterruptedException {
        return this.executor.invokeAny(collection);
    }

    public final <T> T invokeAny(Collection<? extends Callable<T>> collection, long timeout, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        return this.executor.invokeAny(collection, timeout, timeUnit);
    }

    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    /**
     * Returns at once with a future over the scheduling object; delay and unit are stored as
     * given, with no check for negative values here.
     */
    public final ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        return new ScheduledFutureAdapter(new RunnableScheduling(this, runnable, delay, timeUnit));
    }

    public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit timeUnit) {
        return new ScheduledFutureAdapter<>(new CallableScheduling(this, callable, delay, timeUnit));
    }

    /**
     * The fixed-rate and fixed-delay variants take the same arguments and differ only in which
     * scheduling class receives them.
     */
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        return new ScheduledFutureAdapter(new FixedRateScheduling(this, runnable, initialDelay, period, timeUnit));
    }

    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        return new ScheduledFutureAdapter(new FixedDelayScheduling(this, runnable, initialDelay, delay, timeUnit));
    }
}
