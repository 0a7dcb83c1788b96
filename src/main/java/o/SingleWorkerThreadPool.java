/*
 * Executor with at most one worker thread and no core threads; an idle worker exits after 30 units
 * of the given TimeUnit.
 */
package o;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleWorkerThreadPool extends ThreadPoolExecutor {
    public SingleWorkerThreadPool(TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        super(0, 1, 30, timeUnit, blockingQueue);
    }
}
