/*
 * Decodes an image source into either an animated GIF result or a bitmap result. If the source has
 * a stream, that stream is wrapped in a buffered stream backed by a pooled byte array and its
 * header is sniffed. GIF data goes to the GIF decoder: a GIF with more than one frame stays
 * animated, and a single-frame GIF becomes a bitmap holder of its first frame. Non-GIF data, or a
 * GIF decode that returns null, falls back to the bitmap decoder on the same rewound stream. A
 * source without a stream goes straight to the bitmap decoder, and the pooled array is released on
 * every path.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class ImageDecoderWrapper implements Decoder {
    private static final StreamMarker STREAM_MARKER = new StreamMarker();
    private static final DefaultMarker DEFAULT_MARKER = new DefaultMarker();
    /**
     * getId computes this identifier lazily and caches it.
     */
    private java.lang.String id;
    private final Decoder<ImageSource, Bitmap> bitmapDecoder;
    private final Decoder<InputStream, GifImage> gifDecoder;
    private final RecyclePool arrayPool;
    private final StreamMarker streamMarker;
    private final DefaultMarker defaultMarker;

    public ImageDecoderWrapper(Decoder<ImageSource, Bitmap> bitmapDecoder, Decoder<InputStream, GifImage> gifDecoder, RecyclePool arrayPool) {
        this(bitmapDecoder, gifDecoder, arrayPool, STREAM_MARKER, DEFAULT_MARKER);
    }

    private ImageDecoderWrapper(Decoder<ImageSource, Bitmap> bitmapDecoder, Decoder<InputStream, GifImage> gifDecoder, RecyclePool arrayPool, StreamMarker streamMarker, DefaultMarker defaultMarker) {
        this.bitmapDecoder = bitmapDecoder;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
        this.streamMarker = streamMarker;
        this.defaultMarker = defaultMarker;
    }

    private DecodedResource<ImageResult> decodeStream(ImageSource source, int width, int height) throws IOException {
        ImageResult result;
        // The borrowed array must go back to the pool in the finally block, even when a decoder
        // throws.
        BytePool bytePool = BytePool.getInstance();
        byte[] bytes = bytePool.getBytes();
        try {
            InputStream inputStream = source.stream;
            if (inputStream != null) {
                // The pooled array is the stream's buffer, so it stays in use until the whole
                // decode ends.
                InputStream recyclableBufferedInputStream = new RecyclableBufferedInputStream(inputStream, bytes);
                // Sniff the header to choose between the GIF and the bitmap decoder.
                recyclableBufferedInputStream.mark(2048);
                ImageHeaderParser.ImageType imageType = new ImageHeaderParser(recyclableBufferedInputStream).getType();
                // Rewinding to the mark lets the chosen decoder read from the start of the data.
                // Under the InputStream mark contract this holds only if the header check reads at
                // most 2048 bytes.
                recyclableBufferedInputStream.reset();
                if (imageType == ImageHeaderParser.ImageType.GIF) {
                    DecodedResource<GifImage> gifResult = this.gifDecoder.decode(recyclableBufferedInputStream, width, height);
                    if (gifResult != null) {
                        GifImage gif = gifResult.get();
                        // With more than one frame the animated result is kept; with exactly one
                        // frame the GIF result is dropped in favour of its first frame.
                        if (gif.state.header.frameCount > 1) {
                            result = new ImageResult(null, gifResult);
                        } else {
                            // A single-frame GIF is handled as a plain bitmap.
                            BitmapHolder bitmapHolder = new BitmapHolder(gif.frameData.firstFrame, this.arrayPool);
                            result = new ImageResult(bitmapHolder, null);
                        }
                    } else {
                        // A null GIF result leaves result null, so the bitmap decoder below gets a
                        // try.
                        result = null;
                    }
                } else {
                    result = null;
                }
                if (result == null) {
                    // The bitmap decoder reads the rewound buffered stream and keeps the original
                    // source's fallback.
                    DecodedResource<Bitmap> bitmapResult = this.bitmapDecoder.decode(new ImageSource(recyclableBufferedInputStream, source.fallbackSource), width, height);
                    if (bitmapResult != null) {
                        result = new ImageResult(bitmapResult, null);
                    } else {
                        result = null;
                    }
                }
            } else {
                // When there is no stream, the source is passed to the bitmap decoder unchanged.
                DecodedResource<Bitmap> bitmapResult = this.bitmapDecoder.decode(source, width, height);
                if (bitmapResult != null) {
                    result = new ImageResult(bitmapResult, null);
                } else {
                    result = null;
                }
            }
        } finally {
            bytePool.releaseBytes(bytes);
        }
        // Returns null only when neither decoder produced anything.
        return result != null ? new ImageResultHolder(result) : null;
    }

    @Override // o.Decoder
    public final java.lang.String getId() {
        if (this.id == null) {
            // The identifier is the GIF decoder's ID followed by the bitmap decoder's ID; once
            // cached, later changes to those IDs are not seen.
            this.id = this.gifDecoder.getId() + this.bitmapDecoder.getId();
        }
        return this.id;
    }

    @Override // o.Decoder
    public final DecodedResource decode(Object source, int width, int height) throws IOException {
        // The source must be an ImageSource, or the cast throws.
        return decodeStream((ImageSource) source, width, height);
    }

    static final class DefaultMarker {
        DefaultMarker() {
        }
    }

    static final class StreamMarker {
        StreamMarker() {
        }
    }
}
