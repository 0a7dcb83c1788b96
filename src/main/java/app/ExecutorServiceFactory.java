/*
 * Creates executor services, either pooled or single-threaded, from a given ThreadFactory and
 * priority.
 */
package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorServiceFactory {
    public ExecutorService newThreadPool(int threadCount, ThreadFactory threadFactory, int priority);

    public ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int priority);
}
