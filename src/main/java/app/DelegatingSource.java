/*
 * Wraps another ByteSource and forwards read, timeout and close to it unchanged, so a subclass can
 * override only the calls it needs to intercept. A native library is loaded when the class is
 * first initialized, and it must be loaded before j can run.
 */
package app;

import java.io.IOException;

public abstract class DelegatingSource implements ByteSource {
    private final ByteSource delegate;

    static {
        System.loadLibrary("a5dc9c");
    }

    // Implemented in the native library loaded above
    public static native char j(int i);

    /**
     * A null delegate is rejected here, so every forwarding method can assume a delegate exists.
     */
    public DelegatingSource(ByteSource delegate) {
        ParameterChecks.checkNotNull(delegate, "");
        this.delegate = delegate;
    }

    public final ByteSource delegate() {
        return this.delegate;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) throws IOException {
        ParameterChecks.checkNotNull(sink, "");
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public IoTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public java.lang.String toString() {
        // Produces the subclass's simple name with the delegate in parentheses, for example
        // "Name(inner)".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    public final ByteSource _deprecated_delegate() {
        return this.delegate;
    }
}
