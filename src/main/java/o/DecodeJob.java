/*
 * Runs one load in two stages: decode fetches source data of type A and turns it into a T, and
 * transform passes that T through transcoder at the job's width and height, then converts it to
 * the Z it returns. Both stages may write to the disk cache from diskCacheProvider, as
 * diskCacheStrategy allows. decode stores the raw source under a key derived from key and reads it
 * back, while transform stores the transcoded T under key itself. SourceWriter is what each stage
 * hands the cache to fill a file.
 */
package o;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DecodeJob<A, T, Z> {
    private final DiskCacheProvider diskCacheProvider;
    public final DiskCacheStrategy diskCacheStrategy;
    private final int height;
    /**
     * Volatile so a write from any thread is seen by decode, which checks it only once, after the
     * fetch returns; work already past that check runs on.
     */
    public volatile boolean isCancelled;
    public final withModifiers key;
    private final drawChild<A, T> loader;
    public final ResourceTransformation<T, Z> transformation;
    private final setProgressTintMode<T> transcoder;
    private final int width;

    static final class Placeholder {
        Placeholder() {
        }
    }

    /**
     * Pairs an encoder with one piece of data and is handed to the disk cache with a key;
     * ArrayList(file) is the callback that fills the file.
     */
    final class SourceWriter<DataType> implements nIncObjDestroy.getDrawableState {
        private DecodeJob decodeJob = DecodeJob.this;
        private final WebSocketReader<DataType> encoder;
        private final DataType data;

        /**
         * Returns whatever the encoder reports for writing data through a buffered stream; a file
         * that cannot be opened gives false instead of an exception.
         */
        @Override
        public final boolean ArrayList(File file) {
            OutputStream stream = null;
            try {
                Placeholder opener = decodeJob.placeholder;
                stream = new BufferedOutputStream(new FileOutputStream(file));
                return encoder.isWrapperType(data, stream);
            } catch (FileNotFoundException e) {
                Log.isLoggable("DecodeJob", 3);
                return false;
            } finally {
                // Runs on every path; stream is null only when opening failed, and a failure on
                // close is ignored so it cannot change the returned value.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        public SourceWriter(WebSocketReader<DataType> encoder, DataType data) {
            this.encoder = encoder;
            this.data = data;
        }
    }

    interface DiskCacheProvider {
        nIncObjDestroy getDiskCache();
    }

    /**
     * Shared by every job built through the public constructor.
     */
    private static final Placeholder EMPTY = new Placeholder();
    public final setChildrenDrawnWithCacheEnabled<A> fetcher;
    private final Placeholder placeholder;
    private final Priority priority;

    public DecodeJob(withModifiers key, int width, int height, setChildrenDrawnWithCacheEnabled<A> fetcher, drawChild<A, T> loader, setProgressTintMode<T> transcoder, ResourceTransformation<T, Z> transformation, DiskCacheProvider diskCacheProvider, DiskCacheStrategy diskCacheStrategy, Priority priority) {
        this(key, width, height, fetcher, loader, transcoder, transformation, diskCacheProvider, diskCacheStrategy, priority, EMPTY);
    }

    private DecodeJob(withModifiers key, int width, int height, setChildrenDrawnWithCacheEnabled<A> fetcher, drawChild<A, T> loader, setProgressTintMode<T> transcoder, ResourceTransformation<T, Z> transformation, DiskCacheProvider diskCacheProvider, DiskCacheStrategy diskCacheStrategy, Priority priority, Placeholder placeholder) {
        this.key = key;
        this.width = width;
        this.height = height;
        this.fetcher = fetcher;
        this.loader = loader;
        this.transcoder = transcoder;
        this.transformation = transformation;
        this.diskCacheProvider = diskCacheProvider;
        this.diskCacheStrategy = diskCacheStrategy;
        this.priority = priority;
        this.placeholder = placeholder;
    }

    /**
     * A null decoded gives null and skips both the cache write and the conversion. When the
     * transcoder returns an object not equal to decoded, getDrawableState is called on the
     * original.
     */
    public final _deprecated_followSslRedirects<Z> transform(_deprecated_followSslRedirects<T> decoded) {
        long startTime = ProtocolException.cancel();
        _deprecated_followSslRedirects<Z> result = null;
        _deprecated_followSslRedirects transformed;
        if (decoded == null) {
            transformed = null;
        } else {
            transformed = this.transcoder.dispatchDisplayHint(decoded, this.width, this.height);
            if (!decoded.equals(transformed)) {
                decoded.getDrawableState();
            }
        }
        if (Log.isLoggable("DecodeJob", 2)) {
            ProtocolException.ArrayList(startTime);
        }
        // The write comes before the conversion, so the cache holds the transcoded T, not the Z
        // returned to the caller.
        if (transformed != null && this.diskCacheStrategy.cacheResult()) {
            long writeStartTime = ProtocolException.cancel();
            SourceWriter writer = new SourceWriter<>(this.loader.getDrawableState(), transformed);
            this.diskCacheProvider.getDiskCache().getDrawableState(this.key, writer);
            if (Log.isLoggable("DecodeJob", 2)) {
                ProtocolException.ArrayList(writeStartTime);
            }
        }
        long transcodeStartTime = ProtocolException.cancel();
        if (transformed != null) {
            result = this.transformation.transform(transformed);
        }
        if (Log.isLoggable("DecodeJob", 2)) {
            ProtocolException.ArrayList(transcodeStartTime);
        }
        return result;
    }

    /**
     * Returns null if isCancelled is set once the fetch returns, or if source caching is on and
     * the cache read finds nothing; exceptions from fetching or decoding propagate.
     */
    public final _deprecated_followSslRedirects<T> decode() throws Exception {
        _deprecated_followSslRedirects<T> result;
        try {
            long startTime = ProtocolException.cancel();
            A data = this.fetcher.dispatchDisplayHint(this.priority);
            if (Log.isLoggable("DecodeJob", 2)) {
                ProtocolException.ArrayList(startTime);
            }
            // The finally block still runs, so the fetcher gets its closing call on cancel too.
            if (this.isCancelled) {
                return null;
            }
            // With source caching the result is decoded from the cache file just written, not from
            // the fetched data in memory.
            if (this.diskCacheStrategy.cacheSource()) {
                long writeStartTime = ProtocolException.cancel();
                SourceWriter writer = new SourceWriter<>(this.loader.cancel(), data);
                nIncObjDestroy diskCache = this.diskCacheProvider.getDiskCache();
                withModifiers writeKey = this.key;
                // The original key is created lazily on first use
                if (writeKey.isWrapperType == null) {
                    writeKey.isWrapperType = new readLiteralHeaderWithIncrementalIndexingIndexedName(writeKey.dispatchDisplayHint, writeKey.ArrayList);
                }
                diskCache.getDrawableState(writeKey.isWrapperType, writer);
                if (Log.isLoggable("DecodeJob", 2)) {
                    ProtocolException.ArrayList(writeStartTime);
                }
                long readStartTime = ProtocolException.cancel();
                withModifiers readKey = this.key;
                // Same key object as writeKey, so the read looks up the derived key that was just
                // written.
                if (readKey.isWrapperType == null) {
                    readKey.isWrapperType = new readLiteralHeaderWithIncrementalIndexingIndexedName(readKey.dispatchDisplayHint, readKey.ArrayList);
                }
                result = decodeFromCache(readKey.isWrapperType);
                if (Log.isLoggable("DecodeJob", 2) && result != null) {
                    ProtocolException.ArrayList(readStartTime);
                }
            } else {
                long decodeStartTime = ProtocolException.cancel();
                result = this.loader.isWrapperType().ArrayList(data, this.width, this.height);
                if (Log.isLoggable("DecodeJob", 2)) {
                    ProtocolException.ArrayList(decodeStartTime);
                }
            }
        } finally {
            // Runs on every exit, including the cancelled return and exceptions thrown by the
            // fetch itself.
            this.fetcher.dispatchDisplayHint();
        }
        return result;
    }

    /**
     * A missing cache file gives null; otherwise the file is decoded at the job's size by the
     * loader's dispatchDisplayHint decoder. If decoding throws or returns null, the key is passed
     * to the cache's ArrayList first.
     */
    public final _deprecated_followSslRedirects<T> decodeFromCache(Gson cacheKey) throws IOException {
        File cacheFile = this.diskCacheProvider.getDiskCache().getDrawableState(cacheKey);
        if (cacheFile == null) {
            return null;
        }
        _deprecated_followSslRedirects<T> result;
        try {
            result = this.loader.dispatchDisplayHint().ArrayList(cacheFile, this.width, this.height);
        } catch (java.lang.Throwable e) {
            this.diskCacheProvider.getDiskCache().ArrayList(cacheKey);
            throw e;
        }
        if (result == null) {
            this.diskCacheProvider.getDiskCache().ArrayList(cacheKey);
        }
        return result;
    }
}
