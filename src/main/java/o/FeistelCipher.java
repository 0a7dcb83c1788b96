package o;

/**
 * Implements encoding and decoding operations for a Feistel-type cipher.
 *
 * <p/> There are several terms used in this documentation that require
 * definitions:
 * - <i>a block</i> is 64 bits of data to be encrypted or decrypted at one
 * time, passed to {@link #process} as two integers.
 * - <i>a word</i> is 32 bits of data.
 * - <i>a round</i> is a basic encrypting or decrypting operation.
 *
 * <p/> Each round XORs one word of the block with a subkey and mixes the
 * substituted result into the other word.
 */
public final class FeistelCipher {
    /**
     * Processes one block of data according to the encryption or decryption
     * mode and the subkeys specified.
     *
     * @param R First word of the block.
     * @param L Second word of the block.
     * @param encrypt Whether or not a call to this function aims to encrypt
     * the data.
     * @param rounds Number of rounds to encrypt or decrypt data. The same
     * {@code rounds} argument must be used to decipher
     * previously enciphered data.
     * @param subKeys Subkeys used in each round; the last two are applied
     * after the rounds. Reversed for the duration of the call
     * in decryption mode.
     * @param sBoxes Four substitution boxes of 256 entries each.
     * @param output An integer array of length two, which receives the
     * resulting block.
     */
    public static void process(int R, int L,
                               boolean encrypt, int rounds,
                               int[] subKeys,
                               int[][] sBoxes, int output[]) {
        // Reverse subkeys in decryption mode
        if (!encrypt) {
            // The array is reversed in place. A failure before the restore below, such as subKeys
            // being shorter than rounds + 2, leaves the caller's array reversed. Threads sharing
            // one array can see it half reversed.
            reverse(subKeys);
        }

        // Iterate through the rounds
        for (int i = 0; i < rounds; i++) {
            // Xor one word of underlying data using a subkey
            int t = R ^ subKeys[i];

            // Mix the substituted word into the other half
            R = L ^ substitute(t, sBoxes);

            // Swap the halves of data
            L = t;
        }

        // Xor both halves with the last two subkeys
        R ^= subKeys[subKeys.length - 2];
        // Decryption inverts encryption only when subKeys.length equals rounds + 2. With 16 rounds
        // and 18 subkeys, decryption rounds use keys 17 down to 2, and these two lines use keys 1
        // and 0.
        L ^= subKeys[subKeys.length - 1];

        // Restore the subkey order in decryption mode
        if (!encrypt) {
            reverse(subKeys);
        }

        // Store the resulting 64 bits
        output[0] = L;
        output[1] = R;
    }

    /**
     * Reverses the given array of subkeys
     */
    private static void reverse(int[] keys) {
        // For odd lengths the middle entry stays put. Two calls restore the original order.
        for (int i = 0; i < keys.length / 2; i++) {
            int t = keys[i];
            keys[i] = keys[keys.length - i - 1];
            keys[keys.length - i - 1] = t;
        }
    }

    /**
     * Round function: looks up each byte of a word in its S-box and combines
     * the results.
     *
     * @param t The word to substitute.
     * @param sBoxes Four S-Boxes used for substitution
     */
    private static int substitute(int t, int[][] sBoxes) {
        // Substitute using four bytes, as unsigned ints
        int a = sBoxes[0][t >>> 0x18];
        // The top byte above needs no mask because >>> fills with zeros, which leaves 0 to 255.
        // The lower bytes are masked to that range, so each S-box needs 256 entries.
        int b = sBoxes[1][(t >>> 0x10) & 0xff];
        int c = sBoxes[2][(t >>> 8) & 0xff];
        int d = sBoxes[3][t & 0xff];

        // Combine as ((a + b) ^ c) + d
        return (a + b ^ c) + d;
    }
}
