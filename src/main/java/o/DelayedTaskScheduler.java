/*
 * Posts a DelayedTask on the host's handler and can withdraw it again. schedule builds the task
 * from the controller's pending-state key and the given time, always with a two-second delay.
 * cancel notifies the host, removes the last posted task and turns the status indicator off.
 */
package o;

final class DelayedTaskScheduler {
    final TaskHost node;
    /**
     * Only the most recently scheduled task is held, so cancel can remove just that one.
     */
    private DelayedTask runnable;

    final void schedule(long time) {
        PendingState state = node.controller.getPendingState();

        runnable = new DelayedTask(this, state.getKey(), time);
        TaskHost.getHandler(node).postDelayed(runnable, 2000L);
    }

    final void cancel() {
        node.onCancel();

        // Remove any pending posts of callbacks to the handler.
        if (runnable != null) {
            TaskHost.getHandler(node).removeCallbacks(runnable);
        }

        node.controller.getStatus().indicator.setActive(false);
    }

    DelayedTaskScheduler(TaskHost node) {
        this.node = node;
    }
}
