package o;

import com.google.android.gms.internal.measurement.zzny;

/**
 * Counts, writes and checks UTF-8 bytes for UTF-16 text, reporting unpaired surrogates through
 * zzny.
 */
public final class Utf8Encoding {

    private static final Utf8Validator utf8Validator;

    public static final int NONE = 0;
    /**
     * Returns the number of bytes in the UTF-8-encoded form of {@code sequence}. For a string,
     * this method is equivalent to {@code string.getBytes(UTF_8).length}.
     *
     * @throws IllegalArgumentException if the UTF-8 length does not fit in an int
     */
    static int encodedLength(CharSequence sequence) {
        int utf16Length = sequence.length();
        // Every char costs at least one byte, so the count starts at the UTF-16 length and only
        // extra bytes are added.
        int utf8Length = utf16Length;
        int i = 0;

        // Skip the leading ASCII characters.
        while (i < utf16Length && sequence.charAt(i) < 0x80) {
            i++;
        }

        for (; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                // (0x7f - c) >>> 31 is 1 only when c is above 0x7F, so 'é' (0xE9) counts 1 + 1 = 2
                // bytes.
                utf8Length += ((0x7f - c) >>> 31);  // branch free!
            } else {
                // From the first char of 0x800 or above, the rest is counted separately.
                int extraLength = 0;
                for (; i < utf16Length; i++) {
                    char ch = sequence.charAt(i);
                    if (ch < 0x800) {
                        extraLength += (0x7f - ch) >>> 31;  // branch free!
                    } else {
                        // Chars from 0x800 upward take three bytes. A surrogate pair gets 1 + 2
                        // here plus 1 for the skipped low char, which makes four.
                        extraLength += 2;
                        if (java.lang.Character.MIN_SURROGATE <= ch && ch <= java.lang.Character.MAX_SURROGATE) {
                            // Check that we have a well-formed surrogate pair.
                            int cp = java.lang.Character.codePointAt(sequence, i);
                            if (cp < java.lang.Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                                // A lone or reversed surrogate gives back the char itself, below
                                // 0x10000, and is rejected with its index.
                                throw new zzny(i, utf16Length);
                            }
                            i++;
                        }
                    }
                }
                utf8Length += extraLength;
                // The inner loop has consumed the rest of the sequence.
                break;
            }
        }

        // Each char adds at most two extra bytes, so the sum can wrap only once. Adding 2^32
        // restores the true length for the message.
        if (utf8Length < utf16Length) {
            // The int sum overflowed.
            throw new java.lang.IllegalArgumentException("UTF-8 length does not fit in int: "
                    + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    public static boolean isValidUtf8(final byte[] utf8, int index, int limit) {
        return utf8Validator.isValid(utf8, index, limit);
    }

    /**
     * Encodes the given characters into {@code out} using UTF-8 encoding.
     *
     * @param in     the source character data
     * @param out    the target array to receive {@code in}'s data.
     * @param offset the starting position within {@code out} at which the encoded form of {@code
     *               in} will be written, inclusive.
     * @param length the number of bytes available in {@code out}, beginning at {@code offset}.
     * @return the updated index within {@code out} after the last encoded byte.
     */
    static int encodeUtf8(
            CharSequence in,
            byte[] out,
            int offset,
            int length) {
        int utf16Length = in.length();
        int j = offset;
        int i = 0;
        int limit = offset + length;

        // ASCII fast path. The i + j < limit test stops at the end of the available space.
        for (char c; i < utf16Length && i + j < limit && (c = in.charAt(i)) < 0x80; i++) {
            out[j + i] = (byte) c;
        }
        if (i == utf16Length) {
            return j + utf16Length;
        }
        j += i;
        for (char c; i < utf16Length; i++) {
            c = in.charAt(i);
            if (c < 0x80 && j < limit) {
                out[j++] = (byte) c;
            } else if (c < 0x800 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
                // Only the low 8 bits survive the cast, giving 0xC0 | (c >>> 6). For example 'é'
                // 0xE9 becomes 0xC3 0xA9.
                out[j++] = (byte) ((0xF << 6) | (c >>> 6));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if ((c < java.lang.Character.MIN_SURROGATE || java.lang.Character.MAX_SURROGATE < c)
                    && j <= limit - 3) {
                // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                out[j++] = (byte) ((0xF << 5) | (c >>> 12));
                out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if (j <= limit - 4) {
                // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
                // four UTF-8 bytes
                final char low;
                // ++i consumes the low surrogate. The error index i - 1 points back at the high
                // one.
                if (i + 1 == in.length()
                        || !java.lang.Character.isSurrogatePair(c, (low = in.charAt(++i)))) {
                    throw new zzny(i - 1, utf16Length);
                }
                int codePoint = java.lang.Character.toCodePoint(c, low);
                // The byte cast leaves 0xF0 | (codePoint >>> 18), the four-byte lead.
                out[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
                // An unpaired surrogate throws zzny instead of an ArrayIndexOutOfBoundsException.
                if ((java.lang.Character.MIN_SURROGATE <= c && c <= java.lang.Character.MAX_SURROGATE)
                        && (i + 1 == in.length()
                        || !java.lang.Character.isSurrogatePair(c, in.charAt(i + 1)))) {
                    throw new zzny(i, utf16Length);
                }
                // The char is well formed, so the failure is lack of room in out.
                throw new java.lang.ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
            }
        }
        return j;
    }

    /**
     * Combines the byte before {@code index} with the bytes up to {@code limit} (at most two)
     * into one int, or returns -1 when they are outside the accepted ranges.
     */
    static int trailingBytesState(byte[] bytes, int index, int limit) {
        int remaining = limit - index;
        // Reads the byte before index, so index must be at least 1.
        int first = bytes[index - 1];
        switch (remaining) {
            case 0:
                // As signed bytes, -12 is 0xF4 and -65 is 0xBF. Only lead bytes up to 0xF4 and
                // continuation bytes 0x80 to 0xBF pass.
                if (first <= -12) {
                    return first;
                }
                break;
            case 1: {
                byte second = bytes[index];
                if (first <= -12 && second <= -65) {
                    // Each later byte is shifted 8 bits further up before being XORed into the
                    // result.
                    return first ^ (second << 8);
                }
                break;
            }
            case 2: {
                byte second = bytes[index];
                byte third = bytes[index + 1];
                if (first <= -12 && second <= -65 && third <= -65) {
                    return first ^ (second << 8) ^ (third << 16);
                }
                break;
            }
            default:
                // Only 0 to 2 trailing bytes are expected.
                throw new java.lang.AssertionError();
        }
        return -1;
    }

    static boolean isValidUtf8(byte[] bytes) {
        return utf8Validator.isValid(bytes, 0, bytes.length);
    }

    static {
        if (MemoryAccess.isAvailable() && MemoryAccess.isEnabled()) {
            int offset = MemoryOffsets.baseOffset;
        }
        // The validator is always the default one, assigned once here.
        utf8Validator = new DefaultUtf8Validator();
    }
}
