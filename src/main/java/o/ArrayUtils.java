/*
 * Null checks that hand back their input and throw NullPointerException naming the index of the
 * offending element.
 */
package o;

import javax.annotation.CheckForNull;

public final class ArrayUtils {
    public static Object[] checkNotNullElements(Object[] array, int i) {
        // Only the first i elements are checked; an i larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            checkNotNullElement(array[i2], i2);
        }
        return array;
    }

    public static Object checkNotNullElement(@CheckForNull Object obj, int i) {
        if (obj == null) {
            throw new java.lang.NullPointerException("at index " + i);
        }
        return obj;
    }
}
