/*
 * Holds a process-wide ExecutorFactory in a volatile static field so readers on any thread see the
 * current one. The default factory builds a fresh pool from the caller's ThreadFactory on each
 * newExecutor call.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactoryProvider {
    private static volatile ExecutorFactory instance = new DefaultExecutorFactory((byte) 0);

    public static ExecutorFactory getInstance() {
        return instance;
    }

    static final class DefaultExecutorFactory implements ExecutorFactory {
        private DefaultExecutorFactory() {
        }

        DefaultExecutorFactory(byte b) {
            this();
        }

        @Override
        public final ExecutorService newExecutor(ThreadFactory threadFactory) {
            // One core thread, one maximum thread and an unbounded queue: tasks wait in order and
            // run one at a time, and the pool never grows because the queue never fills.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            // The lone thread exits after 60 seconds idle, so an unused executor keeps no thread
            // alive.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor, so callers can't change its pool sizes.
            return Executors.unconfigurableExecutorService(threadPoolExecutor);
        }
    }
}
