/*
 * Decodes a bitmap from a source that may carry an input stream, a file descriptor or both. It
 * tries the stream first and falls back to the descriptor when the stream is absent, fails or
 * yields nothing.
 */
package app;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class StreamOrDescriptorBitmapDecoder implements Decoder {

    private final Decoder<InputStream, Bitmap> streamDecoder;
    private final Decoder<ParcelFileDescriptor, Bitmap> fileDescriptorDecoder;

    public StreamOrDescriptorBitmapDecoder(Decoder<InputStream, Bitmap> streamDecoder,
                                  Decoder<ParcelFileDescriptor, Bitmap> fileDescriptorDecoder) {
        this.streamDecoder = streamDecoder;
        this.fileDescriptorDecoder = fileDescriptorDecoder;
    }

    /**
     * Returns null when neither source is present. An IOException from the stream decoder is
     * swallowed, but one from the descriptor decoder propagates to the caller.
     */
    private DecodedResource<Bitmap> decode(ImageVideoSource imageVideoWrapper, int width, int height) throws IOException {
        DecodedResource<Bitmap> result = null;
        InputStream is = imageVideoWrapper.stream;
        if (is != null) {
            try {
                result = streamDecoder.decode(is, width, height);
            } catch (IOException e) {
                // Falls back to the file descriptor below
                Log.isLoggable("ImageVideoDecoder", Log.VERBOSE);
            }
        }
        // Also reached when the stream decoder returns null without throwing.
        if (result == null) {
            ParcelFileDescriptor fileDescriptor = imageVideoWrapper.fileDescriptor;
            if (fileDescriptor != null) {
                result = fileDescriptorDecoder.decode(fileDescriptor, width, height);
            }
        }
        return result;
    }

    @Override
    public DecodedResource decode(Object source, int width, int height) throws IOException {
        // Any source that is not an ImageVideoSource causes a ClassCastException.
        return decode((ImageVideoSource) source, width, height);
    }

    @Override
    public String getId() {
        // A fixed identifier that does not change with the wrapped decoders.
        return "ImageVideoBitmapDecoder.com.bumptech.glide.load.resource.bitmap";
    }
}
