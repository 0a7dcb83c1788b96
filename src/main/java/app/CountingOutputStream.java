/*
 * Wraps an output stream and counts the bytes written through it, both for the request selected by
 * setCurrentRequest and for the whole stream. Each write forwards to the wrapped stream first,
 * then adds the byte count. A request counter reports when it has grown by its threshold or
 * reached its maximum. Batch progress callbacks are triggered when the total has grown by the
 * configured threshold or reached the expected size. Closing reports every counter and notifies
 * once more.
 */
package app;

import android.os.Handler;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

final class CountingOutputStream extends FilterOutputStream implements RequestAwareStream {

    final RequestBatch listeners;

    /**
     * Running total of bytes written across all requests.
     */
    long count;

    /**
     * Expected total size; reaching it forces a notification even if the threshold has not been
     * crossed.
     */
    long step;

    private final Map<TrackedRequest, RequestProgress> counters;

    /**
     * Minimum growth of count between notifications, read once at construction.
     */
    private final long offset;

    /**
     * Null when no request is selected, in which case bytes count only toward the total.
     */
    private RequestProgress currentCounter;

    private long lastNotified;


    CountingOutputStream(
        OutputStream out,
        RequestBatch listeners,
        Map<TrackedRequest, RequestProgress> counters,
        long totalBytes
    ) {
        super(out);
        this.listeners = listeners;
        this.counters = counters;
        this.step = totalBytes;
        this.offset = ProgressSettings.getProgressThreshold();
    }


    @Override
    public final void setCurrentRequest(TrackedRequest key) {
        // A null key or one missing from the map leaves no current counter.
        currentCounter = key != null ? counters.get(key) : null;
    }


    @Override
    public final void write(byte[] b) throws IOException {
        // Writing straight to out counts each byte once; going through super would route into the
        // overridden three-argument write and count again.
        out.write(b);
        addBytes(b.length);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        addBytes(len);
    }

    @Override
    public final void write(int b) throws IOException {
        out.write(b);
        addBytes(1);
    }

    @Override
    public final void close() throws IOException {
        // Closes the wrapped stream first, then reports every counter so amounts still below a
        // threshold are reported.
        super.close();
        for (RequestProgress stepCounter : counters.values()) {
            stepCounter.reportProgress();
        }
        notifyListeners();
    }


    private void addBytes(long bytes) {
        if (currentCounter != null) {
            currentCounter.progress += bytes;
            // For example, with threshold 50 and lastReported 0, a report happens once progress
            // reaches 50, or earlier if maxProgress is reached.
            if ((currentCounter.progress >= currentCounter.lastReported + currentCounter.threshold)
                || (currentCounter.progress >= currentCounter.maxProgress)) {
                currentCounter.reportProgress();
            }
        }
        count += bytes;
        // For example, with offset 100 and lastNotified 0, writes of 60 and 50 bring count to 110,
        // which notifies.
        if ((count >= lastNotified + offset) || (count >= step)) {
            notifyListeners();
        }
    }

    private void notifyListeners() {
        // Skips notifying when nothing new was written since the last notification, as in a close
        // right after a threshold notification.
        if (count > lastNotified) {
            for (RequestBatch.Callback listener : listeners.callbacks) {
                if (listener instanceof RequestBatch.ProgressCallback) {
                    final Handler arrayListHandler = listeners.callbackHandler;
                    RequestBatch.ProgressCallback progressCallback = (RequestBatch.ProgressCallback) listener;
                    // Progress callbacks are skipped when the batch has no handler to post to.
                    if (arrayListHandler == null) {
                        continue;
                    }
                    final CountingOutputStream stream = this;
                    arrayListHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            RequestBatch batch = stream.listeners;
                            long written = stream.count;
                            long total = stream.step;
                        }
                    });
                }
            }
            lastNotified = count;
        }
    }
}
