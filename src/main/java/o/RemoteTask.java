/*
 * Base for tasks run against a remote API client, each carrying a delegate, priorities, an enabled
 * flag and a number; subclasses supply execute, which reports through a Void task callback.
 */
package o;

import android.os.RemoteException;

public abstract class RemoteTask<A extends RemoteApi.Client, L> {
    private final Delegate<L> delegate;
    private final boolean enabled;
    private final int id;
    private final Priority[] priorities;

    protected abstract void execute(A client, TaskCallback<Void> taskCallback) throws RemoteException;

    protected RemoteTask(Delegate<L> delegate, Priority[] priorities, boolean enabled, int id) {
        this.delegate = delegate;
        this.priorities = priorities;
        this.enabled = enabled;
        this.id = id;
    }

    /**
     * Cancelling only resets the delegate; nothing here stops execute.
     */
    public void cancel() {
        this.delegate.reset();
    }

    public Delegate.Target<L> getTarget() {
        return this.delegate.getTarget();
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns the id passed to the constructor, not a separately tracked count.
     */
    public final int getRetryCount() {
        return this.id;
    }

    public Priority[] getPriorities() {
        return this.priorities;
    }
}
