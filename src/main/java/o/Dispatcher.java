/*
 * Abstraction for posting Runnables to a dispatch thread and checking the current thread.
 */
package o;

public abstract class Dispatcher {
    public abstract void post(Runnable runnable);

    public abstract void postAtFront(Runnable runnable);

    public abstract boolean isDispatchThread();
}
