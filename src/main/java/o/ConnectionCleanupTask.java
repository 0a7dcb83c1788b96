/*
 * Runnable that runs its stored task through the guard: beforeRun, then run(task), then afterRun,
 * strictly in that order.
 */
package o;

final class ConnectionCleanupTask implements Runnable {
    final TaskGuard host;
    final Runnable task;

    @Override
    public final void run() {
        this.host.beforeRun();
        this.host.run(this.task);
        this.host.afterRun();
    }

    ConnectionCleanupTask(TaskOwner owner, TaskGuard host, Runnable runnable) {
        this.host = host;
        this.task = runnable;
    }
}
