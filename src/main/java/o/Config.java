/*
 * Input stream filter that decrypts its source in 8-byte blocks with a Feistel-style cipher keyed
 * from two ints, optionally chaining each block to the previous ciphertext (mode 3). fill is the
 * only method that pulls whole blocks from the source. It keeps one byte of lookahead to spot the
 * last block, decrypts each block in place and sets count, which on the last block leaves out
 * trailing padding. The read, skip and available methods only hand out bytes of block between
 * position and count.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class Config extends FilterInputStream {
    /**
     * This evaluates to 40503 before the short cast, which wraps it to -25033. decryptBlock
     * multiplies this constant by the remaining round count.
     */
    private static final short DELTA = ((short) ((int) (Math.pow(2.0d, 15.0d) * (Math.sqrt(5.0d) - 1.0d))));
    private byte[] block;
    private int blockCount;
    private int count;
    private int k0;
    private int k1;
    private int k2;
    private int k3;
    private byte[] key;
    private int mode;
    private int nextByte;
    private byte[] previousBlock;
    private int position;
    private final int decryptedBlocksPerCycle;
    private int rounds;
    private final int cycleLength;

    private Config(InputStream inputStream, int[] iArr, int i, byte[] bArr, int i2, int i3, byte b) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        this.nextByte = java.lang.Integer.MAX_VALUE;
        this.blockCount = 1;
        this.block = new byte[8];
        this.key = new byte[8];
        this.previousBlock = new byte[8];
        this.position = 8;
        this.count = 8;
        // Clamped to 5..16, so 3 becomes 5 and 20 becomes 16.
        this.rounds = Math.min(Math.max(i2, 5), 16);
        this.mode = i3;
        // In chaining mode, the first 8 bytes of bArr seed the chaining value, so bArr must hold
        // at least 8 bytes.
        if (i3 == 3) {
            System.arraycopy(bArr, 0, this.key, 0, 8);
        }
        // iArr[0] becomes the high half and iArr[1] the low half of one 64-bit value. With i == 0,
        // k1 and k3 come from that value shifted right by three and from DELTA; any other i is
        // mixed into the low half for k1 and k2.
        long unsignedInt = (((long) iArr[0]) & 4294967295L) << 32;
        long unsignedInt2 = unsignedInt | (((long) iArr[1]) & 4294967295L);
        if (i == 0) {
            this.k0 = (int) unsignedInt2;
            long j = unsignedInt2 >> 3;
            this.k1 = (int) ((((long) DELTA) * j) >> 32);
            this.k2 = (int) (unsignedInt2 >> 32);
            this.k3 = (int) (j + ((long) DELTA));
        } else {
            this.k0 = (int) unsignedInt2;
            this.k1 = ((int) unsignedInt2) * i;
            this.k2 = ((int) unsignedInt2) ^ i;
            this.k3 = (int) (unsignedInt2 >> 32);
        }
        this.decryptedBlocksPerCycle = 100;
        this.cycleLength = 100;
    }

    public Config(InputStream inputStream, int[] iArr, int i, byte[] bArr, int i2, int i3) throws IOException {
        this(inputStream, iArr, i, bArr, i2, i3, (byte) 0);
    }

    @Override
    public final int read() throws IOException {
        fill();
        int i = this.position;
        if (i >= this.count) {
            return -1;
        }
        byte[] bArr = this.block;
        this.position = i + 1;
        return bArr[i] & 255;
    }

    /**
     * Copies byte by byte so that each step can refill. At end of data it returns -1 if nothing
     * was copied, otherwise the count so far: asking for 10 with 4 left stops at i4 = i + 4 and
     * returns 10 - 6 = 4.
     */
    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = i + i2;
        for (int i4 = i; i4 < i3; i4++) {
            fill();
            int i5 = this.position;
            if (i5 >= this.count) {
                if (i4 == i) {
                    return -1;
                }
                return i2 - (i3 - i4);
            }
            byte[] bArr2 = this.block;
            this.position = i5 + 1;
            bArr[i4] = bArr2[i5];
        }
        return i2;
    }

    /**
     * Skipping goes through read, so the decryption and chaining state advance exactly as if the
     * bytes had been consumed.
     */
    @Override
    public final long skip(long j) throws IOException {
        long j2 = 0;
        while (j2 < j && read() != -1) {
            j2++;
        }
        return j2;
    }

    @Override
    public final int available() throws IOException {
        fill();
        return this.count - this.position;
    }

    private void decryptBlock() {
        // The ciphertext is saved before the in-place decryption overwrites it, because it is the
        // chaining value for the next block.
        if (this.mode == 3) {
            byte[] bArr = this.block;
            System.arraycopy(bArr, 0, this.previousBlock, 0, bArr.length);
        }
        byte[] bArr2 = this.block;
        int i2 = ((bArr2[0] << 24) & -16777216) + ((bArr2[1] << 16) & 16711680) + ((bArr2[2] << 8) & 65280) + (bArr2[3] & 255);
        byte[] bArr3 = this.block;
        int i3 = ((bArr3[4] << 24) & -16777216) + ((bArr3[5] << 16) & 16711680) + ((bArr3[6] << 8) & 65280) + (bArr3[7] & 255);
        for (int i4 = 0; i4 < this.rounds; i4++) {
            // The rounds run backwards: with 16 rounds the first pass uses 16 * DELTA and the last
            // uses 1 * DELTA, and each pass undoes the second half before the first.
            int i5 = (this.rounds - i4) * DELTA;
            i3 -= (((i2 << 4) + this.k2) ^ (i2 + i5)) ^ ((i2 >>> 5) + this.k3);
            i2 -= (((i3 << 4) + this.k0) ^ (i3 + i5)) ^ ((i3 >>> 5) + this.k1);
        }
        byte[] bArr4 = this.block;
        bArr4[0] = (byte) (i2 >> 24);
        bArr4[1] = (byte) (i2 >> 16);
        bArr4[2] = (byte) (i2 >> 8);
        bArr4[3] = (byte) i2;
        bArr4[4] = (byte) (i3 >> 24);
        bArr4[5] = (byte) (i3 >> 16);
        bArr4[6] = (byte) (i3 >> 8);
        bArr4[7] = (byte) i3;
        // The plaintext is XORed with the previous ciphertext, or with the seed bytes for the
        // first block. The saved ciphertext then becomes key for the next block.
        if (this.mode == 3) {
            for (int i6 = 0; i6 < 8; i6++) {
                byte[] bArr5 = this.block;
                bArr5[i6] = (byte) (bArr5[i6] ^ this.key[i6]);
            }
            byte[] bArr6 = this.previousBlock;
            System.arraycopy(bArr6, 0, this.key, 0, bArr6.length);
        }
    }

    private int fill() throws IOException {
        // Integer.MAX_VALUE means no lookahead byte has been read yet. After that, nextByte holds
        // the byte that follows the current block, or -1.
        if (this.nextByte == java.lang.Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        int i = this.position;
        if (i == 8) {
            byte[] bArr = this.block;
            int i2 = this.nextByte;
            bArr[0] = (byte) i2;
            if (i2 < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i3 = 1;
            do {
                int read = this.in.read(this.block, i3, 8 - i3);
                if (read <= 0) {
                    break;
                }
                i3 += read;
            } while (i3 < 8);
            // Short reads are retried until 8 bytes arrive. Fewer than 8 means the source ended
            // mid-block.
            if (i3 < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            // Both limits are 100, so every block is decrypted. With differing values, only the
            // first decryptedBlocksPerCycle blocks of each cycle would be, while blockCount cycles
            // through 1..cycleLength.
            if (this.decryptedBlocksPerCycle == this.cycleLength) {
                decryptBlock();
            } else {
                if (this.blockCount <= this.decryptedBlocksPerCycle) {
                    decryptBlock();
                }
                if (this.blockCount < this.cycleLength) {
                    this.blockCount++;
                } else {
                    this.blockCount = 1;
                }
            }
            // Reading ahead now shows whether this block is the last. For a last block whose final
            // byte is 3, count becomes 5 and those three bytes are never returned.
            this.nextByte = this.in.read();
            this.position = 0;
            // The last block carries the number of padding bytes in its final byte
            this.count = this.nextByte < 0 ? 8 - (this.block[7] & 255) : 8;
        }
        return this.count;
    }

    /**
     * Marking is refused because the lookahead byte and the chaining state cannot be rewound.
     */
    @Override
    public final boolean markSupported() {
        return false;
    }
}
