/*
 * Contract for writing a T to an output stream, reporting success as a boolean, plus a name.
 */
package o;

import java.io.OutputStream;

public interface Encoder<T> {
    boolean encode(T value, OutputStream out);

    java.lang.String getName();
}
