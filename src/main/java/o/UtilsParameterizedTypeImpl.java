/*
 * Stateless helpers for hex encoding, bitmap size arithmetic, main-thread checks, size validation
 * and building collections.
 */
package o;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

public final class UtilsParameterizedTypeImpl {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    // Two hex chars per byte, sized for a 32-byte input.
    private static final char[] hexBuffer = new char[64];

    /**
     * Each byte fills two chars, high nibble first. For example 0xA5 gives b = 165, then 165 >>> 4
     * = 10 gives 'a' and 165 & 15 = 5 gives '5'. The lock guards the shared static buffer, and new
     * String copies it inside the lock.
     */
    public static java.lang.String toHex(byte[] bArr) {
        java.lang.String str;
        char[] cArr = hexBuffer;
        synchronized (cArr) {
            for (int i = 0; i < bArr.length; i++) {
                int b = bArr[i] & 255;
                cArr[i * 2] = HEX_DIGITS[b >>> 4];
                cArr[(i * 2) + 1] = HEX_DIGITS[b & 15];
            }
            str = new java.lang.String(cArr);
        }
        return str;
    }

    public static int getBitmapByteCount(Bitmap bitmap) {
        // On API 19 and above the allocation size is preferred. If that call throws
        // NullPointerException, the code falls through to height times row bytes.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (java.lang.NullPointerException unused) {
            }
        }
        return bitmap.getHeight() * bitmap.getRowBytes();
    }

    public static void ensureMainThread() {
        if (isMainThread()) {
            return;
        }
        throw new java.lang.IllegalArgumentException("You must call this method on the main thread");
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static <T> Queue<T> createQueue(int i) {
        // The argument is only the initial capacity, and the ArrayDeque grows past it.
        return new ArrayDeque(i);
    }

    public static <T> List<T> copyToList(Collection<T> collection) {
        // The list is presized to the collection's size, and elements are added in its iteration
        // order.
        java.util.ArrayList arrayList = new java.util.ArrayList(collection.size());
        for (T add : collection) {
            arrayList.add(add);
        }
        return arrayList;
    }

    public static int getBitmapAllocationSize(int i, int i2, Bitmap.Config config) {
        int bytesPerPixel;
        // A null config counts as ARGB_8888 (4 bytes). Every config not listed also gets 4, so 100
        // × 50 RGB_565 is 100 × 50 × 2 = 10000.
        switch (config == null ? Bitmap.Config.ARGB_8888 : config) {
            case ALPHA_8:
                bytesPerPixel = 1;
                break;
            case RGB_565:
            case ARGB_4444:
                bytesPerPixel = 2;
                break;
            default:
                bytesPerPixel = 4;
                break;
        }
        return i * i2 * bytesPerPixel;
    }

    public static boolean isNotMainThread() {
        return !isMainThread();
    }

    public static boolean isValidSize(int i, int i2) {
        // Each dimension must be positive or exactly Integer.MIN_VALUE. So (100, MIN_VALUE) is
        // true, while (0, 5) and (-1, 5) are false.
        return (i > 0 || i == java.lang.Integer.MIN_VALUE) && (i2 > 0 || i2 == java.lang.Integer.MIN_VALUE);
    }
}
