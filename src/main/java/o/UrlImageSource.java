/*
 * Downloads image bytes from a URL, capped at 1048576 bytes. fromUrl returns null for an empty or
 * malformed string. download checks the declared Content-Length, reads through a bounded stream
 * into fragments that grow in size, joins them and rejects any result above the cap. close cancels
 * the task field, which must be set first or a NullPointerException is thrown.
 */
package o;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Future;

public final class UrlImageSource implements Closeable {
    private static final int MAX_IMAGE_DOWNLOAD_SIZE = 1048576;
    // Largest array length that can safely be allocated.
    private static final int MAX_ARRAY_LENGTH = java.lang.Integer.MAX_VALUE - 8;

    final URL url;
    AsyncResult<Bitmap> bitmapCache;
    volatile Future<?> task;

    public static UrlImageSource fromUrl(final java.lang.String url) {
        if (TextUtils.isEmpty(url)) return null;
        try {
            return new UrlImageSource(new URL(url));
        } catch (final MalformedURLException ignored) {
            return null;
        }
    }

    private UrlImageSource(final URL url) {
        this.url = url;
    }

    final byte[] download() throws IOException {
        final URLConnection conn = url.openConnection();
        // getContentLength returns -1 when the length is unknown, so this check only stops bodies
        // whose declared size exceeds the cap.
        if (conn.getContentLength() > MAX_IMAGE_DOWNLOAD_SIZE) {
            throw new IOException("Content-Length exceeds max size of " + MAX_IMAGE_DOWNLOAD_SIZE);
        }
        final byte[] array;
        try (final InputStream is = conn.getInputStream()) {
            // The bound is set one byte past the cap, so an oversized body can still produce
            // 1048577 bytes and fail the final length check.
            final InputStream bounded = new StreamUtil.BoundedInputStream(is, MAX_IMAGE_DOWNLOAD_SIZE + 1L);
            final Queue<byte[]> fragments = new ArrayDeque<>(20);
            int currentPartialSize = 0;
            // highestOneBit(0) is 0, so the first fragment size is clamped up to 128.
            int fragmentSize = Math.min(8192, Math.max(128, java.lang.Integer.highestOneBit(0) * 2));
            readAll:
            {
                // This loop exits normally only when the total reaches MAX_ARRAY_LENGTH; end of
                // stream leaves through the labeled break with the bytes read so far.
                while (currentPartialSize < MAX_ARRAY_LENGTH) {
                    final int chunkSize = Math.min(fragmentSize, MAX_ARRAY_LENGTH - currentPartialSize);
                    byte[] newFragment = new byte[chunkSize];
                    fragments.add(newFragment);
                    int frameSize = 0;
                    while (frameSize < newFragment.length) {
                        final int count = bounded.read(newFragment, frameSize, newFragment.length - frameSize);
                        if (count == -1) {
                            // currentPartialSize counts only the bytes actually read, so the
                            // unfilled tail of the last fragment is left out of the joined array.
                            array = StreamUtil.concatenate(fragments, currentPartialSize);
                            break readAll;
                        } else {
                            frameSize += count;
                            currentPartialSize += count;
                        }
                    }
                    // Fragments grow fourfold below 4096 bytes and twofold after that, for example
                    // 128, 512, 2048, 8192, 16384.
                    long newSize = ((long) fragmentSize) * (fragmentSize < (8192 / 2) ? 4 : 2);
                    if (newSize > java.lang.Integer.MAX_VALUE) {
                        fragmentSize = java.lang.Integer.MAX_VALUE;
                    } else if (newSize < java.lang.Integer.MIN_VALUE) {
                        fragmentSize = java.lang.Integer.MIN_VALUE;
                    } else {
                        fragmentSize = (int) newSize;
                    }
                }
                // Once the array limit is reached, any further byte means the input cannot fit in
                // one array.
                if (bounded.read() == -1) {
                    array = StreamUtil.concatenate(fragments, MAX_ARRAY_LENGTH);
                } else {
                    throw new OutOfMemoryError("input is too large to fit in a byte array");
                }
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 2)) {
            int length = array.length;
        }
        // This second check catches bodies whose Content-Length was missing or understated.
        if (array.length > MAX_IMAGE_DOWNLOAD_SIZE) {
            throw new IOException("Image exceeds max size of " + MAX_IMAGE_DOWNLOAD_SIZE);
        }
        return array;
    }

    @Override
    public final void close() {
        task.cancel(true);
    }
}
