/*
 * Packs variable-width LZW codes into bytes, least-significant bit first, and writes them as
 * length-prefixed blocks of at most 254 bytes. writeCode adds one code to a bit buffer and sends
 * every whole byte to a 256-byte block buffer. It then widens the code size when nextCode passes
 * codeLimit, or goes back to initialCodeSize when clearPending is set. On eofCode it also writes
 * the leftover bits and flushes. readByte reads the input array in order while inputRemaining
 * counts down.
 */
package app;

import java.io.IOException;
import java.io.OutputStream;

final class LzwEncoder {

    // IO
    private byte[] input;
    int inputLength;
    int inputOffset;
    int inputPos;
    int inputRemaining;
    private int bitBuffer;
    private int bitCount;
    private int[] bitMasks;
    private byte[] buffer;
    int bufferLength;

    // encoder
    int codeSize;
    int stopCode;
    int eofCode;

    // the next free code
    int nextCode;

    // largest code for the current code size
    int codeLimit;
    int hashSize;
    int[] hashKeys;
    int[] hashValues;

    // set when the code table has to be reset
    boolean clearPending;
    int maxCodeSize;
    int minCodeSize;
    int maxTableSize;
    int initialCodeSize;

    /**
     * Sets fixed limits (12-bit codes, a 4096-entry table, 5003-slot hash arrays) and keeps the
     * input slice. A code size below 2 is raised to 2, so passing 1 stores 2 in minCodeSize.
     */
    LzwEncoder(int offset, int length, byte[] b, int codeSizeBitCount) {
        nextCode = 0;
        maxCodeSize = 12;
        clearPending = false;
        maxTableSize = 4096;
        hashKeys = new int[5003];
        hashValues = new int[5003];
        hashSize = 5003;
        bitBuffer = 0;
        bitCount = 0;
        // bitMasks[n] has the low n bits set, for example bitMasks[3] = 7.
        bitMasks = new int[]{0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535};
        buffer = new byte[256];
        inputOffset = offset;
        inputLength = length;
        input = b;
        if (codeSizeBitCount < 2) {
            codeSizeBitCount = 2;
        }
        minCodeSize = codeSizeBitCount;
    }

    private void writeByte(byte b, OutputStream o) throws IOException {
        byte[] b2 = buffer;
        int i = bufferLength;
        bufferLength = i + 1;
        b2[i] = b;
        // Flushing at 254 keeps each block's length within one byte.
        if (bufferLength >= 254) {
            flush(o);
        }
    }

    private void flush(OutputStream o) throws IOException {
        if (bufferLength > 0) {
            // Each block is written as a count byte followed by that many data bytes.
            o.write(bufferLength);
            o.write(buffer, 0, bufferLength);
            bufferLength = 0;
        }
    }

    final int readByte() {
        if (inputRemaining == 0) {
            return -1;
        }
        int i = inputRemaining - 1;
        inputRemaining = i;
        // Masking turns a negative byte into 0..255 (byte -1 becomes 255), so -1 only ever means
        // end of input.
        return input[inputPos++] & 0xFF;
    }

    final void writeCode(int code, OutputStream o) throws IOException {
        // Clears any bits above bitCount before the new code is OR-ed in after them.
        bitBuffer &= bitMasks[bitCount];
        if (bitCount > 0) {
            // For example, with 3 pending bits and codeSize 5, the code fills bits 3 to 7,
            // bitCount reaches 8 and one byte is written.
            bitBuffer |= code << bitCount;
        } else {
            bitBuffer = code;
        }
        bitCount += codeSize;
        while (bitCount >= 8) {
            writeByte((byte) (bitBuffer & 0xFF), o);
            bitBuffer >>= 8;
            bitCount -= 8;
        }
        // If the next entry is going to be too big for the code size,
        // then increase it, if possible.
        if (nextCode > codeLimit || clearPending) {
            if (clearPending) {
                codeSize = initialCodeSize;
                codeLimit = (1 << codeSize) - 1;
                clearPending = false;
            } else {
                codeSize++;
                if (codeSize == maxCodeSize) {
                    // At the largest width the limit becomes maxTableSize (4096) instead of 4095.
                    codeLimit = maxTableSize;
                } else {
                    codeLimit = (1 << codeSize) - 1;
                }
            }
        }

        if (code == eofCode) {
            // At EOF, write the rest of the buffer.
            while (bitCount > 0) {
                writeByte((byte) (bitBuffer & 0xFF), o);
                bitBuffer >>= 8;
                bitCount -= 8;
            }
            flush(o);
        }
    }
}
