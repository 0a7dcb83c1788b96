/*
 * Running this object does not run the task. It only submits a ListenerRunnable pairing the task
 * and callback to whatever executor the owner holds at that moment.
 */
package o;

public final class PostedTask implements Runnable {
    private ExecutorHolder owner;
    private Runnable task;
    private TaskDispatcher.Listener callback;

    public PostedTask(ExecutorHolder owner, Runnable task, TaskDispatcher.Listener callback) {
        this.owner = owner;
        this.task = task;
        this.callback = callback;
    }

    /**
     * Hands the task and its callback to the owner's executor.
     */
    @Override
    public final void run() {
        owner.executor.execute(new ListenerRunnable(task, callback));
    }
}
