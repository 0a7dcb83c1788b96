/*
 * Declares a closable, flushable destination for bytes, where write accepts byteCount bytes from a
 * DataBuffer and timeout exposes a SinkTimeout.
 */
package o;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable {
    @Override
    void close() throws IOException;

    @Override
    void flush() throws IOException;

    SinkTimeout timeout();

    void write(DataBuffer source, long byteCount) throws IOException;
}
