/*
 * Discards every byte written and only adds up how many were passed in, so a caller can measure a
 * serialised size without storing the data.
 */
package common;

import java.io.OutputStream;

final class ByteCountingOutputStream extends OutputStream {
    long count = 0;

    @Override
    public final void write(int b) {
        this.count++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.count += (long) bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        if (offset < 0 || offset > bytes.length || length < 0) {
            throw new IndexOutOfBoundsException();
        }
        int end = offset + length;
        // The end < 0 test catches int overflow when offset plus length wraps past
        // Integer.MAX_VALUE.
        if (end > bytes.length || end < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) length;
    }
}
