package o;

public final class CharShuffler {
    public int first;
    public int second;

    /**
     * Puts up to four characters whose bit in {@code bits} equals {@code bit} at the front
     * and the other characters from index 4 on.
     */
    public static char[] shuffle(long bits, char[] chars, int bit) {
        char[] result = new char[chars.length];
        int front = 0;
        // With four or fewer characters nothing fits from index 4, so the output keeps the input
        // order.
        int back = 4;

        for (int index = 0; index < chars.length; index++) {
            // Example: bits 0b0101, bit 1, "abcdef" gives "acefbd".
            if ((long) bit == (bits >>> index & 1L) && front < 4) {
                result[front] = chars[index];
            } else if (back < result.length) {
                result[back] = chars[index];
                ++back;
                continue;
            } else {
                result[front] = chars[index];
            }

            ++front;
        }

        return result;
    }
}
