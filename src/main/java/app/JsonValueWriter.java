/*
 * Chainable writer of JSON names and boolean values; each call may throw IOException.
 */
package app;

import java.io.IOException;

public interface JsonValueWriter {
    JsonValueWriter name(java.lang.String name) throws IOException;

    JsonValueWriter value(boolean value) throws IOException;
}
