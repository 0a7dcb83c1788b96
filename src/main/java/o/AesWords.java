package o;

public final class AesWords {
    public int word0;
    public int word1;
    public int word2;

    /**
     * Reverses the array in place. With odd length the middle element stays put; empty and
     * one-element arrays are unchanged.
     */
    public static void reverse(int[] words) {
        for (int i = 0; i < words.length / 2; i++) {
            int temp = words[i];

            words[i] = words[words.length - i - 1];
            words[words.length - i - 1] = temp;
        }
    }

    // Mixes the four bytes of the word through the lookup tables: ((t0 + t1) ^ t2) + t3
    public static int transformWord(int word) {
        // The >>> shift and & 0xFF keep each index in 0..255, so every table needs at least 256
        // entries.
        return ((AesTables.TABLES.tables[0][(word >>> 24) & 0xFF]
                + AesTables.TABLES.tables[1][(word >>> 16) & 0xFF])
                ^ AesTables.TABLES.tables[2][(word >>> 8) & 0xFF])
                + AesTables.TABLES.tables[3][(word) & 0xFF];
    }
}
