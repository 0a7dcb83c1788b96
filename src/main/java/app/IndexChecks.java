/*
 * Validates indexes and ranges, and builds the IndexOutOfBoundsException messages for those that
 * fail. An element index must lie in [0, size), while a position may also equal size. With size 5,
 * index 5 fails checkIndex but passes checkPosition.
 */
package app;

public final class IndexChecks {
    /**
     * A negative index is reported first, whatever the size. Otherwise a negative size raises
     * IllegalArgumentException in place of a message.
     */
    private static java.lang.String positionErrorMessage(int index, int size, java.lang.String desc) {
        if (index < 0) {
            return Messages.format("%s (%s) must not be negative", desc, java.lang.Integer.valueOf(index));
        } else if (size >= 0) {
            return Messages.format("%s (%s) must not be greater than size (%s)", desc, java.lang.Integer.valueOf(index), java.lang.Integer.valueOf(size));
        } else {
            throw new java.lang.IllegalArgumentException("negative size: " + size);
        }
    }

    public static int checkIndex(int index, int size, java.lang.String desc) {
        if (index >= 0 && index < size) {
            return index;
        }
        java.lang.String message;
        // A negative size is only detected here, when the index is non-negative and out of range.
        if (index >= 0) {
            if (size < 0) {
                throw new java.lang.IllegalArgumentException("negative size: " + size);
            }
            message = Messages.format("%s (%s) must be less than size (%s)", "index", java.lang.Integer.valueOf(index), java.lang.Integer.valueOf(size));
        } else {
            message = Messages.format("%s (%s) must not be negative", "index", java.lang.Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static int checkPosition(int index, int size, java.lang.String desc) {
        if (index >= 0 && index <= size) {
            return index;
        }
        throw new IndexOutOfBoundsException(positionErrorMessage(index, size, "index"));
    }

    /**
     * Problems are reported in a fixed order: first the start position, then the end position,
     * then the order of the two. For example, start 3 and end 2 with size 5 gives "end index (2)
     * must not be less than start index (3)".
     */
    public static void checkRange(int start, int end, int size) {
        java.lang.String message;
        if (start < 0 || end < start || end > size) {
            message = (start < 0 || start > size) ? positionErrorMessage(start, size, "start index") : (end < 0 || end > size) ? positionErrorMessage(end, size, "end index") : Messages.format("end index (%s) must not be less than start index (%s)", java.lang.Integer.valueOf(end), java.lang.Integer.valueOf(start));
            throw new IndexOutOfBoundsException(message);
        }
    }
}
