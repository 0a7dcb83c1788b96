/*
 * Runnable that cancels the host handler's current work and then passes it the stored request, in
 * that order.
 */
package o;

final class CancelAndHandleTask implements Runnable {
    final TaskHost prefixed;
    final TaskRequest query;

    public final void run() {
        TaskHost.getHandler(this.prefixed).cancel();
        TaskHost.getHandler(this.prefixed).handle(this.query);
    }

    CancelAndHandleTask(TaskHost prefixed, TaskRequest query) {
        this.prefixed = prefixed;
        this.query = query;
    }
}
