package app;

import java.util.Arrays;

public class ByteArrays extends ArraysCommon {
    // Only the end index is checked; the copy starts at the given offset.
    public static final byte[] copyOfRange(byte[] bytes, int offset, int to) {
        NullChecks.checkParameter(bytes, "");
        int length = bytes.length;
        // An end equal to the length copies the whole array. A negative end passes this check, and
        // Arrays.copyOfRange then throws IllegalArgumentException.
        if (to > length) {
            throw new IndexOutOfBoundsException(new java.lang.StringBuilder("toIndex (").append(to)
                    .append(") is greater than size (").append(length).append(").").toString());
        }
        byte[] copy = Arrays.copyOfRange(bytes, offset, to);
        NullChecks.checkExpressionValue(copy, "");
        return copy;
    }
}
