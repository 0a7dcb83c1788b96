/*
 * Buffers writes in a setOnSearchClickListener and forwards them to a wrapped setShadowEnable
 * sink. Each write method appends to the buffer and then calls getDrawableState(), which hands the
 * sink the byte count reported by the buffer's isWrapperType() method. ArrayList(), flush() and
 * close() instead hand over the whole count held in the buffer's isWrapperType field. The closed
 * flag, set by close(), makes the guarded methods throw IllegalStateException, and a repeat close
 * does nothing.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;

import okio.ByteString;

public final class RealBufferedSink implements startDragAndDrop {
    /**
     * Set only by close(); most methods below check it before touching the buffer or the sink.
     */
    private boolean closed;
    private setShadowEnable sink;
    private setOnSearchClickListener buffer;

    public RealBufferedSink(setShadowEnable sink) {
        MatchConfig.getDrawableState(sink, "");
        this.sink = sink;
        this.buffer = new setOnSearchClickListener();
    }

    @Override
    public final setOnSearchClickListener ParameterHandlerBody() {
        return buffer;
    }

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        MatchConfig.getDrawableState(byteBuffer, "");
        // !(!closed) is simply closed; the same guard opens most of the write methods below.
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // The sink receives data right after buffering; the value returned is the buffer's write
        // result, not how many bytes reached the sink.
        int write = buffer.write(byteBuffer);
        getDrawableState();
        return write;
    }

    @Override
    public final boolean isOpen() {
        return !closed;
    }

    @Override
    public final void write(setOnSearchClickListener source, long byteCount) throws IOException {
        MatchConfig.getDrawableState(source, "");
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.write(source, byteCount);
        getDrawableState();
    }

    @Override
    public final startDragAndDrop dispatchDisplayHint(ByteString byteString) throws IOException {
        MatchConfig.getDrawableState(byteString, "");
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Copies the whole ByteString into the buffer, from offset 0 for the length its
        // isWrapperType() reports.
        byteString.dispatchDisplayHint(buffer, 0, byteString.isWrapperType());
        return getDrawableState();
    }

    @Override
    public final startDragAndDrop getDrawableState(java.lang.String str) throws IOException {
        MatchConfig.getDrawableState((Object) str, "");
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        setOnSearchClickListener buffer2 = buffer;
        MatchConfig.getDrawableState((Object) str, "");
        // Appends the full character range 0 to length(); turning characters into bytes is left to
        // the buffer.
        buffer2.isWrapperType(str, 0, str.length());
        return getDrawableState();
    }

    @Override
    public final startDragAndDrop dispatchDisplayHint(byte[] bArr) throws IOException {
        MatchConfig.getDrawableState(bArr, "");
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.getDrawableState(bArr, 0, bArr.length);
        return getDrawableState();
    }

    @Override
    public final startDragAndDrop isWrapperType(byte[] bArr, int i, int i2) throws IOException {
        MatchConfig.getDrawableState(bArr, "");
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.getDrawableState(bArr, i, i2);
        return getDrawableState();
    }

    /**
     * Drains the source into the buffer at most 8192 bytes per read, emitting after each read, and
     * returns the running total once read reports -1.
     */
    @Override
    public final long dispatchDisplayHint(subtypeOf source) throws IOException {
        MatchConfig.getDrawableState(source, "");
        long j = 0;
        while (true) {
            long read = source.read(buffer, 8192);
            if (read == -1) {
                return j;
            }
            // For a 20000-byte source read in full chunks: 8192, then 16384, then 20000 after a
            // 3616-byte read, and the next -1 returns 20000.
            j += read;
            getDrawableState();
        }
    }

    /**
     * Like the other int and long writers below, this appends through the buffer and then emits.
     */
    @Override
    public final startDragAndDrop getDrawableState(int i) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.isWrapperType(i);
        return getDrawableState();
    }

    @Override
    public final startDragAndDrop setMaxEms(int i) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.ParameterHandlerBody(i);
        return getDrawableState();
    }

    @Override
    public final startDragAndDrop ArrayList(int i) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.dispatchDisplayHint(i);
        return getDrawableState();
    }

    @Override
    public final startDragAndDrop ParameterHandlerBody(long j) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.setMaxEms(j);
        return getDrawableState();
    }

    @Override
    public final startDragAndDrop EnumMap(long j) throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.indexOfChild(j);
        return getDrawableState();
    }

    /**
     * Writes only as many bytes as the buffer's isWrapperType() method reports, which may differ
     * from the isWrapperType field that ArrayList() and flush() use; a count of 0 skips the sink
     * call.
     */
    @Override
    public final startDragAndDrop getDrawableState() throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        long byteCount = buffer.isWrapperType();
        if (byteCount > 0) {
            sink.write(buffer, byteCount);
        }
        return this;
    }

    /**
     * Hands the sink the full count in the buffer's isWrapperType field but, unlike flush(), does
     * not flush the sink itself.
     */
    @Override
    public final startDragAndDrop ArrayList() throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        long byteCount = buffer.isWrapperType;
        if (byteCount > 0) {
            sink.write(buffer, byteCount);
        }
        return this;
    }

    @Override
    public final void flush() throws IOException {
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Buffered bytes are pushed first so that the sink's flush covers data still held here.
        if (buffer.isWrapperType > 0) {
            sink.write(buffer, buffer.isWrapperType);
        }
        sink.flush();
    }

    @Override
    public final void close() {
        // The guard makes close idempotent: once closed, a second call returns without touching
        // the sink.
        if (!closed) {
            java.lang.Throwable th = null;
            try {
                if (buffer.isWrapperType > 0) {
                    sink.write(buffer, buffer.isWrapperType);
                }
            } catch (java.lang.Throwable th2) {
                th = th2;
            }
            // The sink is closed even if writing the pending bytes failed; only the first
            // throwable is kept for rethrowing.
            try {
                sink.close();
            } catch (java.lang.Throwable th3) {
                if (th == null) {
                    th = th3;
                }
            }
            // Marked closed before rethrowing, so a failed close still counts as closed and is not
            // retried.
            closed = true;
            if (th != null) {
                throw sneakyThrow(th);
            }
        }
    }

    /**
     * Timeout comes straight from the wrapped sink; this wrapper adds none of its own.
     */
    @Override
    public final TypeAdapters27 timeout() {
        return sink.timeout();
    }

    @Override
    public final java.lang.String toString() {
        return "buffer(" + sink + ')';
    }

    // Rethrows the original throwable unchanged, even if it is a checked exception not declared by close().
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable throwable)
            throws T {
        throw (T) throwable;
    }
}
