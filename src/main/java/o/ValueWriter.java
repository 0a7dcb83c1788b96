package o;

import java.io.IOException;

/** Writes values of type TValue with a context of type TContext. */
public interface ValueWriter<TValue, TContext> {
    /**
     * Writes a value with a given context.
     *
     * @param value The value to write
     * @param context The context for the writing
     * @throws IOException on I/O errors
     */
    void write(TValue value, TContext context) throws IOException;
}
