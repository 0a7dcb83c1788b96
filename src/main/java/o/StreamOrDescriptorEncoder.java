/*
 * Encoder for a value holding either an InputStream or a ParcelFileDescriptor, which writes it
 * through whichever of its two delegate encoders matches.
 */
package o;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

public final class StreamOrDescriptorEncoder implements DataEncoder {
    private java.lang.String cachedKey;
    private final DataEncoder<ParcelFileDescriptor> descriptorEncoder;
    private final DataEncoder<InputStream> streamEncoder;

    @Override
    public final boolean encode(Object data, OutputStream outputStream) {
        StreamOrDescriptor source = (StreamOrDescriptor) data;
        // The stream takes precedence, and the descriptor encoder is used only when stream is
        // null.
        if (source.stream != null) {
            return this.streamEncoder.encode(source.stream, outputStream);
        }
        return this.descriptorEncoder.encode(source.descriptor, outputStream);
    }

    public StreamOrDescriptorEncoder(DataEncoder<InputStream> streamEncoder,
            DataEncoder<ParcelFileDescriptor> descriptorEncoder) {
        this.streamEncoder = streamEncoder;
        this.descriptorEncoder = descriptorEncoder;
    }

    @Override
    public final java.lang.String getKey() {
        // The key is built once from the stream encoder's key followed by the descriptor encoder's
        // key, so "A" and "B" give "AB", and it is reused on later calls.
        if (this.cachedKey == null) {
            java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder();
            stringBuilder.append(this.streamEncoder.getKey());
            stringBuilder.append(this.descriptorEncoder.getKey());
            this.cachedKey = stringBuilder.toString();
        }
        return this.cachedKey;
    }
}
