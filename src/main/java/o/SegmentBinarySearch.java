/*
 * Finds which segment of a SegmentedByteString holds a given byte position, using a binary search.
 */
package o;

import okio.SegmentedByteString;

public final class SegmentBinarySearch {
    // Returns the index of value, or -(insertion point) - 1 when absent.
    private static int binarySearch(int[] array, int value, int fromIndex, int toIndex) {
        MatchConfig.getDrawableState(array, "");
        int high = toIndex - 1;
        while (fromIndex <= high) {
            // Precedence makes this (fromIndex + high) >>> 1. The unsigned shift keeps the
            // midpoint correct even when the sum overflows int.
            int mid = fromIndex + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                fromIndex = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return -fromIndex - 1;
    }

    public static final int segmentIndex(SegmentedByteString byteString, int i) {
        MatchConfig.getDrawableState(byteString, "");
        // Searches for i + 1 among the first n entries of cancel, where n is the length of the
        // isWrapperType array. An exact match returns its index; otherwise ~index gives the
        // insertion point. With entries [3, 7], i = 2 finds 3 at index 0, and i = 3 misses 4,
        // giving -2 and then ~(-2) = 1.
        int index = binarySearch(byteString.cancel, i + 1, 0, ((Object[]) byteString.isWrapperType).length);
        return index < 0 ? ~index : index;
    }
}
