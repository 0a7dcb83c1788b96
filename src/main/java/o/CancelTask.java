/*
 * Runs as a task that cancels the host's connection and then, under that connection's lock, closes
 * it, quietly closes the pending stream's source and releases that stream from the connection.
 */
package o;

final class CancelTask implements Runnable {
    final TaskHost prefixed;
    final PendingStream query;

    @Override
    public final void run() {
        TaskHost.connectionOf(this.prefixed).cancel();
        ManagedConnection connection = TaskHost.connectionOf(this.prefixed);
        PendingStream http2Stream = this.query;
        connection.getLock().lock();
        try {
            connection.close();
            IoUtils.closeQuietly(http2Stream.source);
            connection.release(http2Stream);
        } finally {
            connection.getLock().unlock();
        }
    }

    CancelTask(TaskHost prefixed, PendingStream query) {
        this.prefixed = prefixed;
        this.query = query;
    }
}
