package app;

import java.util.Arrays;

import okio.ByteString;

public final class Base64Codec {
    private static final byte[] STANDARD_ALPHABET;

    static {
        ByteString.Companion companion = ByteString.Companion;
        byte[] bytes = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(CharsetConstants.DEFAULT);
        ByteString byteString = new ByteString(bytes);
        byteString.utf8 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        STANDARD_ALPHABET = byteString.data;
        ByteString.Companion companion1 = ByteString.Companion;
        byte[] bytes1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes(CharsetConstants.DEFAULT);
        ByteString byteString1 = new ByteString(bytes1);
        byteString1.utf8 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        byte[] data = byteString1.data;
    }

    // Decodes standard or URL-safe Base64 text; returns null if the input is malformed.
    public static final byte[] decode(java.lang.String str) {
        int length = str.length();
        while (length > 0) {
            char c = str.charAt(length - 1);
            if (!(c == '=' || c == 10 || c == 13 || c == ' ' || c == 9)) {
                break;
            }
            length--;
        }
        int maxSize = (int) ((((long) length) * 6) / 8);
        byte[] out = new byte[maxSize];
        int count = 0;
        int word = 0;
        int outPos = 0;
        for (int pos = 0; pos < length; pos++) {
            char c = str.charAt(pos);
            if ('A' <= c && 'Z' >= c) {
                c -= 'A';
            } else if ('a' <= c && 'z' >= c) {
                c -= 71;
            } else if ('0' <= c && '9' >= c) {
                c += '\u0004';
            } else if (c == '+' || c == '-') {
                c = '>';
            } else if (c != '/' && c != '_') {
                if (c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    return null;
                }
                // Whitespace inside the input is skipped.
                continue;
            } else {
                c = '?';
            }
            word = (word << 6) | c;
            count++;
            if (count % 4 == 0) {
                out[outPos] = (byte) (word >> 16);
                out[outPos + 1] = (byte) (word >> 8);
                out[outPos + 2] = (byte) word;
                outPos += 3;
            }
        }
        int tail = count % 4;
        if (tail != 1) {
            if (tail != 2) {
                if (tail == 3) {
                    word <<= 6;
                    out[outPos] = (byte) (word >> 16);
                    out[outPos + 1] = (byte) (word >> 8);
                    outPos += 2;
                }
            } else {
                out[outPos] = (byte) ((word << 12) >> 16);
                outPos++;
            }
            if (outPos == maxSize) {
                return out;
            }
            byte[] trimmed = Arrays.copyOf(out, outPos);
            return trimmed;
        }
        return null;
    }

    // Encodes bytes as padded standard Base64.
    public static java.lang.String encode(byte[] data) {
        byte[] alphabet = STANDARD_ALPHABET;
        byte[] out = new byte[(((data.length + 2) / 3) * 4)];
        int fullEnd = data.length - (data.length % 3);
        int total = data.length;
        int inPos = 0;
        int outPos = 0;
        while (inPos < fullEnd) {
            byte b0 = data[inPos];
            byte b1 = data[inPos + 1];
            byte b2 = data[inPos + 2];
            out[outPos] = alphabet[((b0 & 255) >> 2)];
            out[outPos + 1] = alphabet[((b0 & 3) << 4) | ((b1 & 255) >> 4)];
            int last = outPos + 3;
            out[outPos + 2] = alphabet[((b1 & 15) << 2) | ((b2 & 255) >> 6)];
            outPos += 4;
            out[last] = alphabet[(b2 & 63)];
            inPos += 3;
        }
        int rest = total - fullEnd;
        if (rest != 1) {
            if (rest == 2) {
                byte b0 = data[inPos];
                byte b1 = data[inPos + 1];
                out[outPos] = alphabet[((b0 & 255) >> 2)];
                out[outPos + 1] = alphabet[((b0 & 3) << 4) | ((b1 & 255) >> 4)];
                out[outPos + 2] = alphabet[((b1 & 15) << 2)];
                outPos += 3;
                out[outPos] = 61;
            }
        } else {
            byte b0 = data[inPos];
            out[outPos] = alphabet[((b0 & 255) >> 2)];
            out[outPos + 1] = alphabet[((b0 & 3) << 4)];
            out[outPos + 2] = 61;
            out[outPos + 3] = 61;
        }
        return new java.lang.String(out, CharsetConstants.DEFAULT);
    }
}
