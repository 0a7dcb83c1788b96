/*
 * Supplies a fixed set of four collaborators for ParcelFileDescriptor-to-Bitmap loading, built
 * once in the constructor and returned unchanged by each accessor.
 */
package o;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.DecodeFormat;

import java.io.File;

public final class FileDescriptorBitmapProvider implements drawChild<ParcelFileDescriptor, Bitmap> {
    private final setReverseLayout<File, Bitmap> fileDecoder;
    private final setPersistentDrawingCache parcelFileDecoder;
    private final hasStableIds bitmapEncoder;
    private final WebSocketReader<ParcelFileDescriptor> rewinderFactory;

    public FileDescriptorBitmapProvider(headersMultiMap bitmapPool, DecodeFormat decodeFormat) {
        super();
        // Both decoders share the same bitmap pool and decode format; the file decoder wraps a
        // fixLayoutEndGap inside a getAsNumber.
        this.fileDecoder = new getAsNumber<>(new fixLayoutEndGap(bitmapPool, decodeFormat));
        this.parcelFileDecoder = new setPersistentDrawingCache(bitmapPool, decodeFormat);
        this.bitmapEncoder = new hasStableIds();
        this.rewinderFactory = invalidLengths.cancel();
    }

    @Override
    public final setReverseLayout<File, Bitmap> dispatchDisplayHint() {
        return this.fileDecoder;
    }

    @Override
    public final setReverseLayout<ParcelFileDescriptor, Bitmap> isWrapperType() {
        return this.parcelFileDecoder;
    }

    @Override
    public final WebSocketReader<ParcelFileDescriptor> cancel() {
        return this.rewinderFactory;
    }

    @Override
    public final setFollowRedirectsokhttp<Bitmap> getDrawableState() {
        return this.bitmapEncoder;
    }
}
