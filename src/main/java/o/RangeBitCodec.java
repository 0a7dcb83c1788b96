package o;

/**
 * BitCodec chain step that writes its start and end, narrowed to short, to the BitBuffer and
 * ignores the byte array.
 */
final class RangeBitCodec extends BitCodec {
    private final short start;
    private final short end;

    RangeBitCodec(BitCodec next, int start, int end) {
        super(next);
        this.start = (short) start;
        this.end = (short) end;
    }

    @Override
    final void write(BitBuffer out, byte[] value) {
        out.writeRange(this.start, this.end);
    }

    @Override
    public final java.lang.String toString() {
        int start = this.start;
        int end = this.end;
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append('<');
        // leadingBit and bitEndFlag are equal, so range is 1 << end plus the low end bits of
        // start; e.g. start 5, end 4 gives binary 10101, and dropping the leading 1 prints <0101>.
        int leadingBit = 1 << end;
        int bitEndFlag = 1 << end;
        int range = leadingBit | ((start & (bitEndFlag - 1)) | bitEndFlag);
        sb.append(java.lang.Integer.toBinaryString(range).substring(1));
        sb.append('>');
        return sb.toString();
    }
}
