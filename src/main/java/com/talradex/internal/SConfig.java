/*
 * Converts characters or strings to byte arrays and bytes back to strings, with the charset named
 * by a string that decrypt produces at each call. Null input returns null and empty input returns
 * an empty array, both before any charset lookup. Encoded buffers are copied out through
 * readBytes, and getUrl builds a String from decode's result.
 */
package com.talradex.internal;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

public final class SConfig {

    public static byte[] getMethod(char... chars) {
        if (chars == null)
            return null;
        if (chars.length == 0)
            return new byte[]{};

        float mu = AudioTrack.getMaxVolume();
        CharBuffer carBuff = CharBuffer.wrap(chars);
        // The sign of AudioTrack.getMaxVolume(), as 1, 0 or -1, is subtracted from 6 to give the
        // length passed to decrypt.
        ByteBuffer byteBuffer = Charset.forName(decrypt("", (int) (6 - (mu > 0.0F ? 1 : (mu == 0.0F ? 0 : -1)))).intern()).encode(carBuff);

        return readBytes(byteBuffer);
    }

    public static byte[] getBody(String value) {
        if (value == null)
            return null;
        if (value.isEmpty())
            return new byte[0];
        return readBytes(Charset.forName(decrypt("", (int) (4 - TextUtils.indexOf("", '0', 0))).intern()).encode(value));
    }

    private static char[] decode(byte... bytes) {
        if (bytes == null)
            return null;
        if (bytes.length == 0)
            return new char[0];

        ByteBuffer byteBuff = ByteBuffer.wrap(bytes);
        CharBuffer charBuff = Charset.forName(decrypt("", AndroidCharacter.getMirror('0') - 43).intern()).decode(byteBuff);
        // Sized from the decoded buffer's remaining length, so get fills the array exactly.
        char[] chars = new char[charBuff.length()];

        charBuff.get(chars);

        return chars;
    }

    public static String getUrl(byte... bytes) {
        char[] chars = decode(bytes);
        if (chars == null)
            return null;
        else
            return new String(chars);
    }

    // Copies the buffer content up to its limit into a new array.
    private static byte[] readBytes(ByteBuffer byteBuffer) {
        // Charset.encode returns a buffer positioned at 0 whose limit ends the encoded data, while
        // its backing array can be larger, so only up to the limit is copied.
        byte[] result = new byte[byteBuffer.limit()];
        byteBuffer.get(result);

        return result;
    }



    /**
     * Same pair-wise scheme as in AnalysesEntry, with its own keys applied in a different order
     * within each round.
     */
    private static char key1 = '\u6630';
    private static char key2 = '\u8328';
    private static char key3 = '\ue6ee';
    private static char key4 = '\u2789';

    // Decodes the string block-wise in character pairs and keeps the first length characters.
    private static String decrypt(String encrypted, int length) {
        char[] input = encrypted != null ? encrypted.toCharArray() : null;
        // Takes the same lock as AnalysesEntry's decoder because both advance the shared
        // setFocusable index.
        synchronized (setFocusable.getUrl) {
            char[] output = new char[input.length];
            setFocusable.getHeaders = 0;
            char[] block = new char[2];
            while (setFocusable.getHeaders < input.length) {
                block[0] = input[setFocusable.getHeaders];
                block[1] = input[setFocusable.getHeaders + 1];
                // The delta schedule matches the other decoder: 58224 at the start, less 40503 for
                // each of the 16 rounds.
                int delta = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - (left + delta ^ (left << 4) + key4 ^ (left >>> 5) + key3));
                    block[1] = newRight;
                    block[0] = (char) (left - ((newRight << 4) + key2 ^ newRight + delta ^ (newRight >>> 5) + key1));
                    delta -= 40503;
                }
                output[setFocusable.getHeaders] = block[0];
                output[setFocusable.getHeaders + 1] = block[1];
                setFocusable.getHeaders += 2;
            }
            return new String(output, 0, length);
        }
    }

}
