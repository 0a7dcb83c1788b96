/*
 * Runnable that holds a stream, its id, flags, timeout and callback for StreamManager to act on
 * later. run prepares the stream and clears its mark, then calls StreamManager.access$1100 with a
 * fixed true argument and records metrics. It calls StreamManager.access$1000 with the callback
 * only if the retry policy agrees.
 */
package o;

final class DeferredStreamTask implements Runnable {
    final StreamManager owner;
    final ManagedStream stream;
    final long streamId;
    final int flags;
    final long timeoutNanos;
    final boolean outFinished;
    final ManagedStream callback;

    DeferredStreamTask(StreamManager owner, ManagedStream stream, long streamId, int flags, long timeoutNanos, boolean outFinished, ManagedStream callback) {
        this.owner = owner;
        this.stream = stream;
        this.streamId = streamId;
        this.flags = flags;
        this.timeoutNanos = timeoutNanos;
        this.outFinished = outFinished;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.owner.prepare(this.stream);
        this.owner.mark(this.streamId, false);
        StreamManager.access$1100(this.owner, this.stream, this.flags, this.timeoutNanos, true, this.outFinished);
        Metrics.record();
        // The retry check gets no error, only the DEFAULT reason.
        if (this.owner.settings.getRetryPolicy().shouldRetry(null, RetryReasons.DEFAULT)) {
            StreamManager.access$1000(this.owner, this.stream, this.callback);
        }
    }
}
