/*
 * Closable data source: read takes a sink and a byteCount and returns a long, and timeout supplies
 * a TypeAdapters27.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    @Override
    void close() throws IOException;

    long read(setOnSearchClickListener sink, long byteCount) throws IOException;

    TypeAdapters27 timeout();
}
