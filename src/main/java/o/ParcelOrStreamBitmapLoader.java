/*
 * Merges a stream-based bitmap provider and a file-descriptor-based one into a single provider for
 * StreamOrDescriptor sources. The source encoder and the source decoder each combine the pair. The
 * cache decoder and the result encoder come from the stream provider alone, so the descriptor
 * provider's versions of those are not used.
 */
package o;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.InputStream;

public final class ParcelOrStreamBitmapLoader implements LoadProvider<StreamOrDescriptor, Bitmap> {
    /**
     * Holds the combined source decoder that getSourceDecoder returns.
     */
    private final CombinedBitmapDecoder encoder;
    private final DataDecoder<File, Bitmap> fileDecoder;
    /**
     * Holds the stream provider's result encoder, which getEncoder returns.
     */
    private final ResultEncoder<Bitmap> streamDecoder;
    private final CombinedSourceEncoder sourceLoader;

    public ParcelOrStreamBitmapLoader(LoadProvider<InputStream, Bitmap> streamProvider, LoadProvider<ParcelFileDescriptor, Bitmap> descriptorProvider) {
        this.streamDecoder = streamProvider.getEncoder();
        this.sourceLoader = new CombinedSourceEncoder(streamProvider.getSourceEncoder(), descriptorProvider.getSourceEncoder());
        this.fileDecoder = streamProvider.getCacheDecoder();
        this.encoder = new CombinedBitmapDecoder(streamProvider.getSourceDecoder(), descriptorProvider.getSourceDecoder());
    }

    @Override
    public final DataEncoder<StreamOrDescriptor> getSourceEncoder() {
        return this.sourceLoader;
    }

    @Override
    public final DataDecoder<File, Bitmap> getCacheDecoder() {
        return this.fileDecoder;
    }

    @Override
    public final ResultEncoder<Bitmap> getEncoder() {
        return this.streamDecoder;
    }

    @Override
    public final DataDecoder<StreamOrDescriptor, Bitmap> getSourceDecoder() {
        return this.encoder;
    }
}
