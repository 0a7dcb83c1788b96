/*
 * Scores patterns in a grid of byte cells. Two helpers report whether a span of a row array, or of
 * one column, holds no cell equal to 1. calculatePenalty totals the long runs of equal cells along
 * either the rows or the columns of a ByteMatrix.
 */
package o;

final class MaskPenalty {
    /**
     * Bounds are clamped to the array, so a negative from or a to past the end is allowed; an
     * empty or inverted span returns true.
     */
    static boolean isRangeClear(byte[] cells, int from, int to) {
        int max = Math.max(from, 0);
        int min = Math.min(to, cells.length);
        while (max < min) {
            if (cells[max] == 1) {
                return false;
            }
            max++;
        }
        return true;
    }

    /**
     * Same check down one column, with from and to as row indexes clamped to the number of rows;
     * every row scanned must have that column index.
     */
    static boolean isColumnRangeClear(byte[][] cells, int column, int from, int to) {
        int max = Math.max(from, 0);
        int min = Math.min(to, cells.length);
        while (max < min) {
            if (cells[max][column] == 1) {
                return false;
            }
            max++;
        }
        return true;
    }

    // Each run of five or more equal cells adds its length minus two
    static int calculatePenalty(ByteMatrix byteMatrix, boolean byRow) {
        int outerLimit;
        int innerLimit;
        int cell;
        int width = byteMatrix.width;
        int height = byteMatrix.height;
        byte[][] cells = byteMatrix.data;
        // data is indexed as [row][column], so a row scan uses height as the outer count and width
        // as the inner one, and a column scan swaps them.
        if (byRow) {
            outerLimit = height;
        } else {
            outerLimit = width;
        }
        if (byRow) {
            innerLimit = width;
        } else {
            innerLimit = height;
        }
        int penalty = 0;
        for (int outer = 0; outer < outerLimit; outer++) {
            int previous = -1;
            int runLength = 0;
            for (int inner = 0; inner < innerLimit; inner++) {
                if (byRow) {
                    cell = cells[outer][inner];
                } else {
                    cell = cells[inner][outer];
                }
                if (cell == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        penalty += runLength - 2;
                    }
                    previous = cell;
                    runLength = 1;
                }
            }
            if (runLength >= 5) {
                penalty += runLength - 2;
            }
        }
        return penalty;
    }
}
