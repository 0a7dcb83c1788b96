/*
 * Holds a 20-character symbol alphabet and a 20-entry int table, plus per-instance buffers; the
 * one method shown is a linear character search.
 */
package o;

public final class NumberCodec extends BaseCodec {
    static final char[] DIGITS_AND_SYMBOLS = "0123456789-$:/.+ABCD".toCharArray();
    static final int[] PACKED_VALUES = {3, 6, 9, 96, 18, 66, 33, 36, 48, 72, 12, 24, 69, 81, 84, 21, 26, 41, 11, 14};
    private final StringBuilder builder = new StringBuilder(20);
    private int[] table = new int[80];
    private int position = 0;

    /**
     * A null array returns false instead of throwing, and an empty array also returns false
     * because the loop never runs.
     */
    static boolean contains(char[] array, char chr) {
        if (array == null) {
            return false;
        }
        for (char c : array) {
            if (c == chr) {
                return true;
            }
        }
        return false;
    }
}
