/*
 * Wraps a stream so that, after mark(n), no more than n bytes can be read or skipped until reset
 * is called. Each read, skip and available call clamps its request to the bytes left, then
 * subtracts what the wrapped stream actually delivered. When nothing is left, reads report end of
 * stream and skip reports 0, and the wrapped stream is not called. Reset restores the unlimited
 * state.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    // bytes left before the mark limit is reached; 0x80000000 (Integer.MIN_VALUE) means no limit
    private int left;

    public LimitedInputStream(InputStream stream) {
        super(stream);
        this.left = 0x80000000;
    }

    @Override
    public final int available() throws IOException {
        int limit = this.left;
        int available = super.available();
        return limit == 0x80000000 ? available : Math.min(limit, available);
    }

    @Override
    public final void mark(int readLimit) {
        super.mark(readLimit);
        // A new mark replaces any earlier budget.
        this.left = readLimit;
    }

    @Override
    public final int read() throws IOException {
        int limit = this.left;
        long allowed;
        // With nothing left, this reports end of stream without calling the wrapped stream.
        if(limit == 0) {
            allowed = -1L;
        }
        else if(limit != 0x80000000) {
            allowed = (long)limit;
            if(1L <= allowed) {
                allowed = 1L;
            }
        }
        else {
            allowed = 1L;
        }

        if(allowed == -1L) {
            return -1;
        }
        int result = super.read();
        int remaining = this.left;
        if(remaining != 0x80000000) {
            // The budget goes down by one after any single-byte read that passed the check above.
            this.left = (int)(((long)remaining) - 1L);
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long allowed = (long)length;
        int limit = this.left;
        if(limit == 0) {
            allowed = -1L;
        }
        else if(limit != 0x80000000 && allowed > ((long)limit)) {
            allowed = (long)limit;
        }

        int count = (int)allowed;
        if(count == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, count);
        long readCount = (long)read;
        int remaining = this.left;
        // An end-of-stream result leaves the budget unchanged.
        if(remaining != 0x80000000 && readCount != -1L) {
            this.left = (int)(((long)remaining) - readCount);
        }
        return read;
    }

    @Override
    public final void reset() throws IOException {
        super.reset();
        this.left = 0x80000000;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long allowed = byteCount;
        int limit = this.left;
        // At zero left this skips nothing and returns 0.
        if(limit == 0) {
            allowed = -1L;
        }
        else if(limit != 0x80000000 && allowed > ((long)limit)) {
            allowed = (long)limit;
        }

        if(allowed == -1L) {
            return 0L;
        }
        long skipped = super.skip(allowed);
        int remaining = this.left;
        if(remaining != 0x80000000 && skipped != -1L) {
            this.left = (int)(((long)remaining) - skipped);
        }
        return skipped;
    }
}
