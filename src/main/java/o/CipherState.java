/*
 * Every static step here throws at once and never returns a value. Each step builds its
 * ArrayIndexOutOfBoundsException through emptyTable, naming the step and an index taken from its
 * arguments. The class never writes its public fields; callers own them, and some steps only read
 * index or position for the exception message.
 */
package o;

/**
 * The state that the app's inline string decoders step through, and the table steps they call.
 * The tables behind those steps are not part of this program, so every step fails the way the
 * app's own decoders fail on an empty table.
 */
public final class CipherState {
    /**
     * Read by transform, advance, locate, shiftedIndex, keyIndex, slotIndex and the state form of
     * mix, but only to fill the index in the thrown message.
     */
    public int index;
    /**
     * prepareFirst reports this value in its exception message rather than index.
     */
    public int position;
    public int offset;
    public int length;
    public int rotation;
    public int seed;
    public int key;
    public int left;
    public int right;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
    public char first;
    public char second;
    public char current;
    public char previous;
    public char output;

    /**
     * Reports chars.length as the index, so a null array throws NullPointerException before the
     * table error is built.
     */
    public static char[] prepare(long key, char[] chars, int variant) {
        throw emptyTable("prepare", chars.length);
    }

    public static char unmask(char value) {
        throw emptyTable("unmask", value);
    }

    public static int unmask(int value) {
        throw emptyTable("unmask", value);
    }

    public static byte unmask(byte value) {
        throw emptyTable("unmask", value);
    }

    public static int toCode(char value) {
        throw emptyTable("toCode", value);
    }

    public static char link(char value, char previous) {
        throw emptyTable("link", value);
    }

    /**
     * Each of the three transform overloads reports either position or the state's index, never
     * the value being transformed.
     */
    public static char transform(int value, int position, long key) {
        throw emptyTable("transform", position);
    }

    public static long transform(char value, CipherState state, CipherState cursor) {
        throw emptyTable("transform", state.index);
    }

    public static long transform(int code, int position, long key, char seed) {
        throw emptyTable("transform", position);
    }

    public static void advance(CipherState state, CipherState cursor) {
        throw emptyTable("advance", state.index);
    }

    public static void permuteKeys(int[] keys) {
        throw emptyTable("permuteKeys", keys.length);
    }

    public static int roundValue(int value) {
        throw emptyTable("roundValue", value);
    }

    /**
     * Only a.index reaches the message, so a null first argument throws NullPointerException
     * instead.
     */
    public static int locate(CipherState a, CipherState b, char width, CipherState c, CipherState d, char width2,
                             CipherState e, CipherState f, char width3, CipherState g, CipherState h, char width4,
                             CipherState i) {
        throw emptyTable("locate", a.index);
    }

    public static int shiftedIndex(CipherState a, CipherState b, char width, char width2, CipherState c,
                                   CipherState d, char width3, char width4, CipherState e, char width5,
                                   CipherState f) {
        throw emptyTable("shiftedIndex", a.index);
    }

    public static int mix(int seed, int key) {
        throw emptyTable("mix", seed);
    }

    public static Object prepareFirst(CipherState state, int seed, int key, StringBuilder builder) {
        throw emptyTable("prepareFirst", state.position);
    }

    public static int keyIndex(CipherState state) {
        throw emptyTable("keyIndex", state.index);
    }

    public static int slotIndex(CipherState state) {
        throw emptyTable("slotIndex", state.index);
    }

    public static void mix(CipherState state, int key, int value) {
        throw emptyTable("mix", state.index);
    }

    public static char mixRound(char value, int sum, int shift, char roundKey) {
        throw emptyTable("mixRound", value);
    }

    public static char keystream(int key, int value) {
        throw emptyTable("keystream", value);
    }

    /**
     * Builds the exception without throwing it, and each step throws what it returns, so the
     * compiler needs no return statement after the call. For example, step "mix" with index 5
     * gives "hidden cipher table, step mix: index 5 out of bounds for length 0".
     */
    private static ArrayIndexOutOfBoundsException emptyTable(String step, int index) {
        return new ArrayIndexOutOfBoundsException("hidden cipher table, step " + step + ": index " + index
                + " out of bounds for length 0");
    }
}
