/*
 * Keeps one shared pool of 65536-byte buffers for reuse: getBytes hands out a pooled buffer or
 * allocates a new one, and releaseBytes returns one. All queue access is synchronized on the queue
 * itself.
 */
package o;

import android.util.Log;

import java.util.Queue;

public final class ByteArrayPool {
    private static final ByteArrayPool INSTANCE = new ByteArrayPool();
    private final Queue<byte[]> capacityFitPool = QueueUtils.createQueue(0);

    private ByteArrayPool() {}

    public static ByteArrayPool get() {
        return INSTANCE;
    }

    public final byte[] getBytes() {
        byte[] bArr;
        synchronized (capacityFitPool) {
            bArr = capacityFitPool.poll();
        }
        if (bArr == null) {
            bArr = new byte[65536];
            Log.isLoggable("ByteArrayPool", 3);
        }
        return bArr;
    }

    public final boolean releaseBytes(byte[] bArr) {
        boolean size;
        int length = bArr.length;
        // Only buffers of exactly 65536 bytes are pooled, and at most 32 are kept; false means the
        // buffer was not taken back.
        if (length != 65536) {
            return false;
        }
        synchronized (capacityFitPool) {
            size = (capacityFitPool.size() < 32);
            if (size) {
                capacityFitPool.offer(bArr);
            }
        }
        return size;
    }
}
