/*
 * Turns a File source into a FileBodyImpl, ignoring the requested width and height.
 */
package o;

import java.io.File;
import java.io.IOException;

public final class FileBodyConverter implements FileConverter {
    @Override
    public FileBody convert(Object source, int width, int height) throws IOException {
        // A source that is not a File fails here with ClassCastException.
        File file = (File) source;
        return new FileBodyImpl(file);
    }

    @Override
    public java.lang.String describe() {
        return "";
    }
}
