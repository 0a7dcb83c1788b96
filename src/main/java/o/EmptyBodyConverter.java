/*
 * Shared no-op BodyConverter whose single instance serves every type parameter: empty content
 * type, nothing written, writeTo returns false.
 */
package o;

import java.io.OutputStream;

public final class EmptyBodyConverter<T> implements BodyConverter<T> {
    private static final EmptyBodyConverter<?> EMPTY;

    static {
        EMPTY = new EmptyBodyConverter<>();
    }

    public static <T> BodyConverter<T> empty() {
        // The cast is unchecked; the instance never reads its argument.
        return (BodyConverter<T>) EMPTY;
    }

    @Override
    public final String contentType() {
        return "";
    }

    @Override
    public final boolean writeTo(T obj, OutputStream outputStream) {
        return false;
    }
}
