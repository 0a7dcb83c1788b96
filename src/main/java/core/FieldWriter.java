/*
 * Writes typed values under field keys; each add method returns a FieldWriter so calls can be
 * chained, and any of them may throw IOException.
 */
package core;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter addBoolean(FieldKey field, boolean value) throws IOException;

    FieldWriter addLong(FieldKey field, long value) throws IOException;

    FieldWriter addInt(FieldKey field, int value) throws IOException;

    FieldWriter addObject(FieldKey field, Object value) throws IOException;
}
