/*
 * Task helpers built on AsyncResult: race settles one result from whichever of two tasks finishes
 * first, callTask runs a task-producing Callable on an executor and forwards its outcome, and
 * awaitEvenIfOnMainThread blocks for a result with a timeout. Its continuation is scheduled on a
 * dedicated single-thread executor, not the waiting thread. awaitUninterruptibly waits on a latch
 * and holds back interrupts until it returns.
 */
package app;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class TaskHelpers {
    private static final ExecutorService awaitExecutor;

    static {
        // One thread and an unbounded queue; unconfigurableExecutorService stops callers from
        // reconfiguring the pool, and DiscardPolicy drops rejected tasks silently.
        ExecutorService executorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ExecutorServices$1("awaitEvenIfOnMainThread task continuation executor", new AtomicLong(1L)), new ThreadPoolExecutor.DiscardPolicy()));
        ExecutorServices.addShutdownHook("awaitEvenIfOnMainThread task continuation executor", executorService);
        awaitExecutor = executorService;
    }

    public static <T> AsyncResult<T> race(AsyncResult<T> first, AsyncResult<T> second) {
        ResultSource resultSource = new ResultSource<>();
        // trySet ignores any later completion, so the first task to succeed or fail wins; a task
        // that is not successful and has no exception sets nothing, so if both end that way the
        // returned task stays pending.
        ResultContinuation continuation = task -> {
            if (task.isSuccessful()) {
                resultSource.task.trySetResult(task.getResult());
            } else if (task.getException() != null) {
                resultSource.task.trySetException(task.getException());
            }
            return null;
        };
        first.continueWith(continuation);
        second.continueWith(continuation);
        return resultSource.task;
    }

    /**
     * Same as race above, but both continuations run on the given executor.
     */
    public static <T> AsyncResult<T> race(Executor executor, AsyncResult<T> first, AsyncResult<T> second) {
        ResultSource resultSource = new ResultSource<>();
        ResultContinuation continuation = task -> {
            if (task.isSuccessful()) {
                resultSource.task.trySetResult(task.getResult());
            } else if (task.getException() != null) {
                resultSource.task.trySetException(task.getException());
            }
            return null;
        };
        first.continueWith(executor, continuation);
        second.continueWith(executor, continuation);
        return resultSource.task;
    }

    public static <T> AsyncResult<T> callTask(Executor executor, final Callable<AsyncResult<T>> callable) {
        final ResultSource resultSource = new ResultSource<>();
        executor.execute(() -> {
            try {
                // Exactly one outcome reaches the source: either the Callable throws and the catch
                // sets the exception, or its task completes here. A task without success or an
                // exception leaves the source pending.
                callable.call().continueWith(executor, task -> {
                    if (task.isSuccessful()) {
                        Object result = task.getResult();
                        resultSource.task.setResult(result);
                    } else if (task.getException() != null) {
                        resultSource.task.setException(task.getException());
                    }
                    return null;
                });
            } catch (Exception e) {
                resultSource.task.setException(e);
            }
        });
        return resultSource.task;
    }

    public static <T> T awaitEvenIfOnMainThread(AsyncResult<T> task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The wait lasts 3 seconds on the main looper thread and 4 elsewhere; the latch's return
        // value is ignored and the task's own state decides the outcome below.
        task.continueWith(awaitExecutor, new LatchContinuation(countDownLatch));
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3L, TimeUnit.SECONDS);
        } else {
            countDownLatch.await(4L, TimeUnit.SECONDS);
        }
        // Checks run in order: success returns the result, cancellation throws
        // CancellationException, any other completion wraps its exception in
        // IllegalStateException, and a task still running after the wait throws TimeoutException.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        }
        throw new TimeoutException();
    }

    static Object releaseLatch(CountDownLatch latch) throws Exception {
        latch.countDown();
        return null;
    }

    /**
     * Waits up to 2 units of timeUnit despite interrupts: each interrupt recomputes the time left
     * from the fixed deadline and retries, and the interrupt flag is restored on exit. Returns
     * whether the latch reached zero; with SECONDS and an interrupt after 0.5 s, it waits about
     * 1.5 s more.
     */
    public static boolean awaitUninterruptibly(CountDownLatch countDownLatch, TimeUnit timeUnit) {
        boolean interrupted = false;
        try {
            long nanos = timeUnit.toNanos(2L);
            long nanoTime = System.nanoTime();
            long remaining = nanos;
            while (true) {
                try {
                    return countDownLatch.await(remaining, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                    remaining = (nanoTime + nanos) - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
