/*
 * Static helpers for okio byte strings. They hold a lowercase hex digit table, copy a slice of a
 * string's bytes into an output buffer, measure the UTF-16 length of a UTF-8 prefix while
 * rejecting control and malformed code points, and parse a single hex digit. The methods do not
 * depend on each other and share no mutable state beyond the constant table.
 */
package core;

import okio.ByteString;

public final class ByteStringHelpers {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Returns the shared table itself rather than a copy, indexed by digit value 0 to 15.
     */
    public static final char[] getHexDigits() {
        return HEX_DIGITS;
    }

    /**
     * Copies byteCount bytes of the string's data, starting at offset, into buffer.
     */
    public static final void write(ByteString byteString, OutputBuffer buffer, int offset, int byteCount) {
        NullChecks.checkNotNull(byteString, "");
        NullChecks.checkNotNull(buffer, "");
        // Reads the string's backing data array directly, so offset and byteCount are passed to
        // buffer.write unchanged as indices into that array.
        buffer.write(byteString.data, offset, byteCount);
    }

    /**
     * Returns the number of UTF-16 chars taken by the first 64 code points of the given UTF-8 bytes,
     * or -1 if one of those code points is malformed or a control character other than CR and LF.
     * Malformed sequences are treated as the replacement character 0xfffd.
     */
    public static final int utf8Length(byte[] bytes) {
        int length = bytes.length;
        int index = 0;
        int codePointCount = 0;
        int charCount = 0;
        while (index < length) {
            byte b0 = bytes[index];
            int codePoint;
            int size;
            // Lead bytes are classified by an arithmetic shift of the signed byte. For example,
            // 0xC3 is -61 and -61 >> 5 gives -2, which marks a two-byte sequence; -2 after >> 4 or
            // >> 3 marks three or four bytes.
            if (b0 >= 0) {
                codePoint = b0;
                size = 1;
            } else if (b0 >> 5 == -2) {
                // two-byte sequence
                if (length <= index + 1 || (bytes[index + 1] & 0xc0) != 0x80) {
                    // A truncated sequence or a missing continuation byte still advances by the
                    // full sequence size.
                    codePoint = 0xfffd;
                } else {
                    codePoint = b0 << 6 ^ (bytes[index + 1] ^ 0xf80);
                    // Values under 0x80 are overlong encodings of ASCII and become the replacement
                    // character.
                    if (codePoint < 0x80) {
                        codePoint = 0xfffd;
                    }
                }
                size = 2;
            } else if (b0 >> 4 == -2) {
                // three-byte sequence
                if (length <= index + 2 || (bytes[index + 1] & 0xc0) != 0x80 || (bytes[index + 2] & 0xc0) != 0x80) {
                    codePoint = 0xfffd;
                } else {
                    codePoint = b0 << 12 ^ (bytes[index + 2] ^ 0xfffe1f80 ^ bytes[index + 1] << 6);
                    // Rejects overlong three-byte forms and UTF-16 surrogate values.
                    if (codePoint < 0x800 || (0xd800 <= codePoint && 0xdfff >= codePoint)) {
                        codePoint = 0xfffd;
                    }
                }
                size = 3;
            } else if (b0 >> 3 == -2) {
                // four-byte sequence
                if (length <= index + 3 || (bytes[index + 1] & 0xc0) != 0x80 || (bytes[index + 2] & 0xc0) != 0x80
                        || (bytes[index + 3] & 0xc0) != 0x80) {
                    codePoint = 0xfffd;
                } else {
                    codePoint = b0 << 18 ^ (bytes[index + 3] ^ 0x381f80 ^ bytes[index + 2] << 6 ^ bytes[index + 1] << 12);
                    // Rejects values beyond U+10FFFF, surrogates and overlong four-byte forms.
                    if (codePoint > 0x10ffff || (0xd800 <= codePoint && 0xdfff >= codePoint) || codePoint < 0x10000) {
                        codePoint = 0xfffd;
                    }
                }
                size = 4;
            } else {
                // A stray continuation byte or an invalid lead byte is replaced and consumed on
                // its own.
                codePoint = 0xfffd;
                size = 1;
            }
            // Because of the post-increment, the 65th code point returns the count so far before
            // it is examined, so at most 64 code points are measured.
            if (codePointCount++ == 64) {
                return charCount;
            }
            // LF (10) and CR (13) pass. Other C0 controls 0–31, DEL and C1 controls 127–159, and
            // any replacement character return -1.
            if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint)
                    || codePoint == 0xfffd) {
                return -1;
            }
            // Supplementary code points take a surrogate pair, so "hé😀" gives 1 + 1 + 2 = 4.
            charCount += codePoint < 0x10000 ? 1 : 2;
            index += size;
        }
        return charCount;
    }

    /**
     * Maps '0'–'9' to 0–9 and either case of 'a'–'f' to 10–15, so 'c' gives 2 + 10 = 12; any other
     * char throws IllegalArgumentException.
     */
    public static final int hexDigitToInt(char c) throws Throwable {
        int value;
        if ('0' <= c && '9' >= c) {
            value = c - '0';
        } else {
            char base;
            if ('a' <= c && 'f' >= c) {
                base = 'a';
            } else if (!('A' <= c && 'F' >= c)) {
                throw new IllegalArgumentException("Unexpected hex digit: ".concat(String.valueOf(c)));
            } else {
                base = 'A';
            }
            value = (c - base) + 10;
        }
        return value;
    }
}
