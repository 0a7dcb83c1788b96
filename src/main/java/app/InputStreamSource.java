/*
 * Adapts an InputStream to the segment-buffer source interface. Each read copies bytes straight
 * into the sink's tail segment, updates the sink's counters and honours a shared timeout.
 */
package app;

import java.io.IOException;
import java.io.InputStream;

final class InputStreamSource implements ByteSource
{
    private final InputStream input;
    private final IoTimeout timeout;
    
    public InputStreamSource(final InputStream input, final IoTimeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }
    
    @Override
    public final void close() throws IOException {
        this.input.close();
    }
    
    // Reads at most what fits into the sink's writable segment.
    @Override
    public final long read(final SegmentBuffer sink, final long byteCount) throws IOException {
        if (byteCount == 0L) {
            // Returns before the timeout check, so a zero-length read never fails on a reached
            // deadline.
            return 0L;
        }
        if (byteCount < 0L) {
            throw new java.lang.IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
        }
        try {
            this.timeout.throwIfReached();
            // Asks for a tail segment with room for at least one byte.
            final BufferSegment tail = sink.writableSegment(1);
            // Caps the copy at the room left in an 8192-byte segment; e.g. limit 8000 and
            // byteCount 1000 give 192.
            final int maxToCopy = (int)Math.min(byteCount, 8192 - tail.limit);
            final int read = this.input.read(tail.data, tail.limit, maxToCopy);
            if (read != -1) {
                // The segment limit and the sink size advance by the same count, keeping them
                // consistent.
                tail.limit += read;
                sink.size += (long)read;
                return (long)read;
            }
            // An empty segment is handed back once the stream is exhausted.
            if (tail.pos != tail.limit) {
                return -1L;
            }
            // Unlinks the empty tail from the sink and returns it to the recycler.
            sink.head = tail.pop();
            SegmentRecycler.recycle(tail);
            return -1L;
        }
        catch (java.lang.AssertionError assertionError) {
            // Only assertion errors that IoErrors classifies as I/O failures become IOException;
            // all others are rethrown unchanged.
            if (IoErrors.isIoFailure(assertionError)) {
                throw new IOException(assertionError);
            }
            throw assertionError;
        }
    }
    
    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }
    
    @Override
    public final java.lang.String toString() {
        return new java.lang.StringBuilder("source(").append(this.input).append(')').toString();
    }
}
