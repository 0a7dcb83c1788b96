/*
 * Linear membership tests over arrays that treat a null array as empty, comparing ints with == and
 * other elements by identity or equals.
 */
package o;

public final class ArraySearch {
    public static boolean containsInt(int[] array, int value) {
        if (array == null) {
            return false;
        } else {
            int[] values = array;
            int length = array.length;

            for (int index = 0; index < length; ++index) {
                int element = values[index];
                if (element == value) {
                    return true;
                }
            }

            return false;
        }
    }

    public static <T> boolean contains(T[] array, T value) {
        // A null array gives length zero, so the loop is skipped and the result is false.
        int length = array != null ? array.length : 0;

        int index;
        for (index = 0; index < length; ++index) {
            T element = array[index];
            if (element == value || element != null && element.equals(value)) {
                break;
            }
        }

        return index < length;
    }
}
