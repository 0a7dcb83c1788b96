/*
 * Static helpers for sizing primitive arrays, null-tolerant equality, and binary search over the
 * first size elements of a sorted array.
 */
package app;

public final class ArrayHelpers {
    static final int[] EMPTY_INTS = new int[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    // Rounds the byte size up to the next power of two minus 12, then converts back to elements
    public static int idealIntArraySize(int need) {
        // Example: need 5 gives 20 bytes, which fits 2^5-12=20 exactly, so 5 is returned; need 6
        // gives 24 bytes, which rounds up to 52, so 13 is returned.
        int size = need << 2;
        for (int i = 4; i < 32; i++) {
            int ideal = (1 << i) - 12;
            if (size <= ideal) {
                size = ideal;
                break;
            }
        }
        return size / 4;
    }

    public static int idealLongArraySize(int need) {
        // Same rounding with 8-byte elements: need 3 is 24 bytes, which rounds up to 52, and 52/8
        // returns 6.
        int size = need << 3;
        for (int i = 4; i < 32; i++) {
            int ideal = (1 << i) - 12;
            if (size <= ideal) {
                size = ideal;
                break;
            }
        }
        return size / 8;
    }

    public static boolean equal(Object a, Object b) {
        // True when both are null or are the same reference; otherwise the result comes from
        // a.equals(b).
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Only indices 0..size-1 are searched, and they must be sorted ascending. A hit returns its
     * index and a miss returns ~insertionPoint; for example, 4 in [1,3,5] ends with lo=2 and
     * returns -3.
     */
    static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal <= value) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return ~lo;
    }

    public static int binarySearch(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal <= value) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return ~lo;
    }
}
