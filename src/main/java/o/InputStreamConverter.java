/*
 * Adapts a decoder of SourceWrapper values to accept a raw InputStream. decode wraps the stream
 * with a null second argument and forwards width and height unchanged, and getId reports the
 * delegate's id.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamConverter implements Decoder {
    private final Decoder<SourceWrapper, DecodedContent> delegate;

    public InputStreamConverter(Decoder<SourceWrapper, DecodedContent> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final DecodedResource decode(Object obj, int width, int height) throws IOException {
        InputStream inputStream = (InputStream) obj;
        SourceWrapper source = new SourceWrapper(inputStream, null);
        return this.delegate.decode(source, width, height);
    }

    @Override
    public final String getId() {
        return this.delegate.getId();
    }
}
