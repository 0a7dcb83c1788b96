/*
 * Wraps another DataSink and passes writes, flushes, timeout lookups and close calls straight
 * through to it, so a subclass can override only the calls it needs to intercept. The delegate is
 * fixed at construction and exposed through both accessor methods.
 */
package o;

import java.io.IOException;

/**
 * Sink that forwards every call to another sink.
 */
public abstract class StackTraceElement
implements DataSink {
    private final DataSink delegate;

    public StackTraceElement(DataSink delegate) {
        MatchConfig.checkNotNull(delegate, "");
        this.delegate = delegate;
    }

    public final DataSink delegate() {
        return this.delegate;
    }

    @Override
    public void write(DataBuffer source, long byteCount) throws IOException {
        MatchConfig.checkNotNull(source, "");
        this.delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public TypeAdapters27 timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public java.lang.String toString() {
        // Renders as the subclass name around the delegate's text, for example Foo(Bar).
        return this.getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    public final DataSink _deprecated_delegate() {
        return this.delegate;
    }
}
