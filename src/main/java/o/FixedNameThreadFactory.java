package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadFactory} that gives its thread a name.
 */
public final class FixedNameThreadFactory implements ThreadFactory {
    /**
     * The default factory supplies the thread group, non-daemon status and normal priority. Only
     * the name is replaced afterwards.
     */
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final java.lang.String threadName;

    public FixedNameThreadFactory(java.lang.String threadName) {
        this.threadName = threadName;
    }


    /**
     * Creates a thread from the default factory that runs the wrapped runnable
     * and carries this factory's name.
     *
     * @param runnable a runnable to be executed by new thread instance
     * @return constructed thread
     */
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(new PriorityRunnable(runnable, 0));
        // Every thread from one factory gets the same name, so they can't be told apart by name.
        thread.setName(threadName);
        return thread;
    }
}
