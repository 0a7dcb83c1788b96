/*
 * Reads the wrapped input in 8-byte blocks, runs each block through BlockCrypt and hands out the
 * resulting bytes, with chaining of blocks in mode 2. Every call to read, available and skip goes
 * through fillBuffer, which loads a new block only after the current one is used up. fillBuffer
 * reads one byte ahead to spot the final block, whose last byte gives the number of padding bytes
 * to drop. Input that is empty, or whose length is not a multiple of 8, raises
 * IllegalStateException.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends FilterInputStream {
    private int blockCounter = 1;
    private final int blockSize;
    private byte[] block;
    private int blockLength;
    private int blockPos;
    private byte[] chain;
    private byte[] nextChain;
    private final int maxCounter;
    private final int resetCounter;
    private CipherEngine engine;
    private int[] words;
    private int mode;
    private int nextByte = java.lang.Integer.MAX_VALUE;

    /**
     * engineBlockSize is clamped to 3..16, so 20 becomes 16 and 1 becomes 3. Setting blockPos to 8
     * makes the first fillBuffer call load a block. In mode 2 the first 8 bytes of params seed the
     * chain.
     */
    private DecryptingInputStream(InputStream in, int[] k, byte[] params, int engineBlockSize, boolean encrypt, int mode, byte marker) throws IOException {
        super(new BufferedInputStream(in, 4096));

        if (engineBlockSize < 3) {
            engineBlockSize = 3;
        } else if (engineBlockSize > 16) {
            engineBlockSize = 16;
        }

        blockSize = engineBlockSize;
        block = new byte[8];
        chain = new byte[8];
        nextChain = new byte[8];
        words = new int[2];
        blockPos = blockLength = block.length;

        this.mode = mode;

        if (mode == 2) {
            System.arraycopy(params, 0, chain, 0, chain.length);
        }
        engine = new CipherEngine(k, engineBlockSize, true, encrypt);
        // Both counters are 100, so fillBuffer takes its equality branch, every block is
        // transformed and blockCounter stays at 1.
        resetCounter = maxCounter = 100;
    }

    public DecryptingInputStream(InputStream in, int[] k, byte[] params, int engineBlockSize, boolean encrypt, int mode) throws IOException {
        // Forwards false for encrypt whatever value it receives, and passes a zero marker.
        this(in, k, params, engineBlockSize, false, mode, (byte) 0);
    }

    public final int read() throws IOException {
        fillBuffer();
        if (blockPos >= blockLength) {
            return -1;
        }
        byte[] blockBuffer = block;
        int index = blockPos;
        blockPos = index + 1;
        // The mask returns the byte as 0..255, so only the end of data gives -1.
        return blockBuffer[index] & 0xff;
    }

    /**
     * Copies one byte at a time and returns -1 only if nothing was copied. For example, off=0 and
     * len=10 with data ending at i=6 returns 10-(10-6)=6. A len of 0 returns 0 without reading.
     */
    public final int read(byte[] b, int off, int len) throws IOException {
        int count = off + len;
        for (int i = off; i < count; ++i) {
            fillBuffer();

            if (blockPos >= blockLength) {
                return off == i ? -1 : len - (count - i);
            } else {
                byte[] blockBuffer = block;
                int k = blockPos++;
                b[i] = blockBuffer[k];
            }
        }
        return len;
    }

    /**
     * Skips by reading byte by byte and stops at the end of data. A count of 0 or less skips
     * nothing.
     */
    public final long skip(long n) throws IOException {
        long i = 0;

        while (i < n) {
            if (read() != -1) {
                ++i;
                continue;
            }
            break;
        }
        return i;
    }

    /**
     * Only the bytes left in the current block are counted. Loading a block may block on the input
     * or throw.
     */
    public final int available() throws IOException {
        fillBuffer();
        return blockLength - blockPos;
    }

    public final boolean markSupported() {
        return false;
    }

    private void transformBlock() {
        if (mode == 2) {
            byte[] block = this.block;
            // The incoming ciphertext is saved before the block is overwritten, because the next
            // block must be XORed with this ciphertext, not with its plaintext.
            System.arraycopy(block, 0, nextChain, 0, block.length);
        }

        // Packs the bytes big-endian into two ints. The masks stop sign extension, so a byte of
        // 0x80 contributes 128 rather than -128. The result lands in words.
        BlockCrypt.crypt((block[0] << 24 & 0xff000000) + (block[1] << 16 & 0xff0000) + (block[2] << 8 & 0xff00) + (block[3] & 0xff), (block[4] << 24 & 0xff000000) + (block[5] << 16 & 0xff0000) + (block[6] << 8 & 0xff00) + (block[7] & 0xff), false, blockSize,
                engine.maxCount, engine.counter, words);

        int word1 = words[0];
        int word2 = words[1];

        // Unpacks the two result words back into the block, big-endian.
        block[0] = (byte) (word1 >> 24);
        block[1] = (byte) (word1 >> 16);
        block[2] = (byte) (word1 >> 8);
        block[3] = (byte) word1;
        block[4] = (byte) (word2 >> 24);
        block[5] = (byte) (word2 >> 16);
        block[6] = (byte) (word2 >> 8);
        block[7] = (byte) word2;

        // Mode 2 chains blocks: the result is XORed with the previous ciphertext block
        if (mode == 2) {
            for (int i = 0; i < 8; i++) {
                block[i] ^= chain[i];
            }
            // The saved ciphertext becomes the chain for the next block.
            System.arraycopy(nextChain, 0, chain, 0, nextChain.length);
        }
    }

    private int fillBuffer() throws IOException {
        int index;

        // MAX_VALUE means no byte has been read ahead yet, which holds only before the first
        // block.
        if (nextByte == java.lang.Integer.MAX_VALUE) {
            nextByte = in.read();
        }

        if (blockPos == 8) {
            // The read-ahead byte becomes the first byte of the new block.
            block[0] = (byte) nextByte;

            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int offset = 1;
            // The loop is needed because InputStream.read may return fewer bytes than asked for.
            do {
                index = in.read(block, offset, 8 - offset);
                if (index <= 0) {
                    break;
                }
                offset += index;
            } while (offset < 8);

            if (offset < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            // Only the first maxCounter blocks of every resetCounter-block cycle are transformed
            if (maxCounter == resetCounter) {
                transformBlock();
            } else {
                if (blockCounter <= maxCounter) {
                    transformBlock();
                }
                if (blockCounter < resetCounter) {
                    blockCounter += 1;
                } else {
                    blockCounter = 1;
                }
            }

            // Reading one byte ahead is how the stream learns whether this block is the last.
            nextByte = in.read();
            blockLength = 8;
            blockPos = 0;

            // The last block carries the padding length in its final byte
            if (nextByte < 0) {
                // For example, a last byte of 3 gives blockLength 5, so the three trailing padding
                // bytes are never returned.
                blockLength = 8 - (block[7] & 0xff);
            }
        }
        return blockLength;
    }
}
