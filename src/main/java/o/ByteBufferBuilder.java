package o;

/**
 * The capacity is fixed at construction. Appending past it throws ArrayIndexOutOfBoundsException.
 */
final class ByteBufferBuilder {
    private final byte[] buffer;
    private int position;

    ByteBufferBuilder(final int n) {
        this.buffer = new byte[n];
        this.position = 0;
    }

    // Writes the value n times at the current position.
    final void appendRepeated(final boolean b, final int n) {
        for (int i = 0; i < n; ++i) {
            final byte[] buffer = this.buffer;
            final int position = this.position;
            this.position = position + 1;
            buffer[position] = (byte)(b ? 1 : 0);
        }
    }

    // Returns a copy in which every byte is repeated n times.
    final byte[] getScaled(final int n) {
        // With buffer [1,0] and n=3 the result is [1,1,1,0,0,0]. When n is 0 the result is empty.
        final int length = this.buffer.length * n;
        final byte[] array = new byte[length];
        for (int i = 0; i < length; ++i) {
            array[i] = this.buffer[i / n];
        }
        return array;
    }
}
