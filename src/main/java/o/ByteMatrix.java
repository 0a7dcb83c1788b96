/*
 * Holds a row-major grid of bytes indexed as data[y][x] and renders it as text, with two
 * characters per cell and a newline after each row.
 */
package o;

import java.lang.reflect.Array;

public final class ByteMatrix {
    public final byte[][] data;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        // Rows come first, so data holds height arrays of width bytes each, and every cell starts
        // at zero.
        this.data = (byte[][]) Array.newInstance(byte.class, new int[]{height, width});
        this.width = width;
        this.height = height;
    }

    @Override
    public final java.lang.String toString() {
        // Reserves two characters per cell plus two; for example, width 3 and height 2 reserves 14
        // characters.
        java.lang.StringBuilder result = new java.lang.StringBuilder((this.width << 1) * this.height + 2);
        for (int y = 0; y < this.height; y++) {
            byte[] bytesY = this.data[y];
            for (int x = 0; x < this.width; x++) {
                byte value = bytesY[x];
                if (value == 0) {
                    result.append(" 0");
                } else if (value != 1) {
                    result.append("  ");
                } else {
                    result.append(" 1");
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
