/*
 * Adapts a decoder of input streams so it accepts File inputs. It opens the file, hands the stream
 * with the requested width and height to the wrapped decoder, and closes the stream whether
 * decoding returns or throws.
 */
package app;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileDecoder<T> implements Decoder {
    private static final StreamOpener DEFAULT_OPENER = new StreamOpener();
    private Decoder<InputStream, T> streamDecoder;
    private final StreamOpener opener;

    public FileDecoder(Decoder<InputStream, T> streamDecoder) {
        this(streamDecoder, DEFAULT_OPENER);
    }

    private FileDecoder(Decoder<InputStream, T> streamDecoder, StreamOpener opener) {
        this.streamDecoder = streamDecoder;
        this.opener = opener;
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height) throws IOException {
        // The object must be a File; anything else fails here with a ClassCastException before any
        // file is opened.
        return decodeFile((File) obj, width, height);
    }

    @Override
    public final java.lang.String getId() {
        return "";
    }

    private DecodedResource<T> decodeFile(File file, int width, int height) throws IOException {
        InputStream inputStream = null;
        DecodedResource<T> resource;
        try {
            // If opening throws, inputStream is still null, so the catch block skips closing and
            // rethrows the open error.
            inputStream = new FileInputStream(file);
            resource = this.streamDecoder.decode(inputStream, width, height);
        } catch (java.lang.Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // failures while closing are ignored
                }
            }
            // Because close failures are swallowed, the caller receives the opening or decoding
            // error rather than a close error.
            throw th;
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            // failures while closing are ignored
        }
        return resource;
    }

    static final class StreamOpener {
    }
}
