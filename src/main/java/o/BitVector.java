/*
 * Stores a growable bit sequence packed into int words, with bit i in word i/32 at position i%32,
 * counted from the low end. Appends grow the array as needed, and size counts the valid bits.
 */
package o;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public int[] bits;
    public int size;

    public BitVector() {
        this.size = 0;
        this.bits = new int[1];
    }

    private BitVector(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    /**
     * Grows to exactly (n+31)/32 words only when n bits would not fit; for example, length 1 with
     * n=33 gives 2 words, with no spare room added.
     */
    private void ensureCapacity(int n) {
        if (n > this.bits.length << 5) {
            int[] newBits = new int[(n + 31) / 32];
            System.arraycopy(this.bits, 0, newBits, 0, this.bits.length);
            this.bits = newBits;
        }
    }

    public final void appendBit(boolean bit) {
        this.ensureCapacity(this.size + 1);
        if (bit) {
            // The bit at index size goes to word size/32 at position size&31, so with size 33,
            // word 1 gets bit 1 set. Clear bits need no write because new words start at zero.
            bits[size/32] = bits[size/32] | (1 << (size&0x1F) );
        }
        ++this.size;
    }

    /**
     * Appends the low numBits of value, most significant first: value 5 with numBits 3 appends 1,
     * 0, 1. numBits 0 appends nothing.
     */
    public final void appendBits(int value, int numBits) {
        if (numBits < 0 | numBits > 32) {
            throw new java.lang.IllegalArgumentException("Num bits must be between 0 and 32");
        }
        this.ensureCapacity(this.size + numBits);
        int numBitsLeft = numBits;
        while (numBitsLeft > 0) {
            this.appendBit(((value >> (numBitsLeft - 1)) & 1) == 1);
            --numBitsLeft;
        }
    }

    public final void appendAll(BitVector other) {
        int otherSize = other.size;
        // Reserves room once up front; otherSize is read before the loop, so the number of bits
        // copied is fixed.
        this.ensureCapacity(this.size + otherSize);
        for (int i = 0; i < otherSize; ++i) {
            this.appendBit((other.bits[i / 32] & 1 << (i & 0x1F)) != 0);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        BitVector other = (BitVector)o;
        // Equal only with the same size and identical backing arrays, array length included.
        return this.size == other.size && Arrays.equals(this.bits, other.bits);
    }

    @Override
    public final int hashCode() {
        return 31 * this.size + Arrays.hashCode(this.bits);
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder result = new java.lang.StringBuilder(this.size);
        int i = 0;
        while (i < this.size) {
            // Puts a space before each group of eight bits, so the output starts with a space:
            // bits 1,0,1 give " X.X".
            if ((i & 0x7) == 0) {
                result.append(' ');
            }
            result.append((this.bits[i / 32] & 1 << (i & 0x1F)) != 0 ? 'X' : '.');
            ++i;
        }
        return result.toString();
    }

    @Override
    public final Object clone() throws java.lang.CloneNotSupportedException {
        // Copies the word array, so the clone and this vector change independently.
        return new BitVector(this.bits.clone(), this.size);
    }
}
