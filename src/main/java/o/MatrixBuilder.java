/*
 * Builds a width-by-height byte grid, initially all -1, and writes single bits of text characters
 * into it; setNeighbors places one character's eight bits, high bit first, in a fixed block of
 * cells ending at (i, j).
 */
package o;

import java.util.Arrays;

public final class MatrixBuilder {
	private final CharSequence text;
	public final int width;
	public final int height;
	public final byte[] matrix;

	public MatrixBuilder(CharSequence text, int width, int height) {
		this.text = text;
		this.width = width;
		this.height = height;

		matrix = new byte[width * height];
		Arrays.fill(matrix, (byte) -1);
	}

	public final void setBit(int row, int col, int ch, int bitIndex) {
		if (row < 0) {
			row += height;
			col += 4 - (height + 4) % 8;
		}
		if (col < 0) {
			col += width;
			row += 4 - (width + 4) % 8;
		}

		// bitIndex 1 tests mask 128 and bitIndex 8 tests mask 1.
		int bit = ((text.charAt(ch) & (1 << (8 - bitIndex))) != 0) ? 1 : 0;
		matrix[row * width + col] = (byte) bit;
	}

	public final void setNeighbors(int i, int j, int ch) {
		setBit(i - 2, j - 2, ch, 1);
		setBit(i - 2, j - 1, ch, 2);
		setBit(i - 1, j - 2, ch, 3);
		setBit(i - 1, j - 1, ch, 4);
		setBit(i - 1, j, ch, 5);
		setBit(i, j - 2, ch, 6);
		setBit(i, j - 1, ch, 7);
		setBit(i, j, ch, 8);
	}
}
