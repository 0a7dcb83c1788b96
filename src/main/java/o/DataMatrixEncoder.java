/*
 * Encodes a string as a Data Matrix symbol and returns it as a packed bit grid. Encodation modes
 * hand control to one another while turning the text into codewords. The codewords are padded to
 * the chosen symbol's data capacity and extended with error correction. They are then laid into
 * the data area along a diagonal placement path, and each region gets finder and timing borders
 * before everything is packed into bits.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Map;

public final class DataMatrixEncoder implements CodeWriter {
    @Override // o.CodeWriter
    public final BitGrid encode(java.lang.String str, BarcodeFormat barcodeFormat, int i, int i2, Map<EncodeHintType, ?> map) {
        Dimension dimension;
        Dimension dimension2;
        // Empty text is checked before the format, so an empty string fails even when the format
        // is wrong.
        if (str.isEmpty()) {
            throw new java.lang.IllegalArgumentException("Found empty contents");
        } else if (barcodeFormat == BarcodeFormat.DATA_MATRIX) {
            // Only negative sizes are refused; zero passes.
            if (i < 0 || i2 < 0) {
                throw new java.lang.IllegalArgumentException("Requested dimensions are too small: " + i + 'x' + i2);
            }
            // Without hints the shape is unconstrained and no minimum or maximum size applies.
            SymbolShapeHint symbolShapeHint2 = SymbolShapeHint.FORCE_NONE;
            if (map != null) {
                SymbolShapeHint symbolShapeHint3 = (SymbolShapeHint) map.get(EncodeHintType.DATA_MATRIX_SHAPE);
                if (symbolShapeHint3 != null) {
                    symbolShapeHint2 = symbolShapeHint3;
                }
                Dimension dimension3 = (Dimension) map.get(EncodeHintType.MIN_SIZE);
                if (dimension3 == null) {
                    dimension3 = null;
                }
                dimension = (Dimension) map.get(EncodeHintType.MAX_SIZE);
                dimension2 = dimension3;
            } else {
                dimension2 = null;
                dimension = null;
            }
            // Array positions are the mode numbers that modes write into nextMode, so this order
            // is fixed. Index 0 is ASCII and 5 is Base256, which the check after the loop relies
            // on.
            EncodationMode[] encodationModeArr = new EncodationMode[6];
            encodationModeArr[0] = new AsciiMode();
            encodationModeArr[1] = new C40Mode();
            encodationModeArr[2] = new TextMode();
            encodationModeArr[3] = new X12Mode();
            encodationModeArr[4] = new EdifactMode();
            encodationModeArr[5] = new Base256Mode();
            EncodationState encodationState = new EncodationState(str);
            encodationState.shapeHint = symbolShapeHint2;
            encodationState.minSize = dimension2;
            encodationState.maxSize = dimension;
            // When this test passes, one macro codeword is written first and position jumps 7
            // characters ahead. skipAtEnd keeps the mode loop off the last 2 characters, so only
            // the text between them is encoded.
            if (str.startsWith("") && str.endsWith("")) {
                encodationState.codewords.append('\u00ec');
                encodationState.skipAtEnd = 2;
                encodationState.position += 7;
            } else {
                if (str.startsWith("") && str.endsWith("")) {
                    encodationState.codewords.append('\u00ed');
                    encodationState.skipAtEnd = 2;
                    encodationState.position += 7;
                }
            }
            int i5 = 0;
            // Each pass lets the current mode consume some input. A mode that wants a switch sets
            // nextMode, which is taken and reset to -1 so later passes stay in that mode unless
            // asked again. The loop ends when position reaches the message length minus the
            // skipped trailer.
            while (encodationState.position < encodationState.message.length() - encodationState.skipAtEnd) {
                encodationModeArr[i5].encode(encodationState);
                int i6 = encodationState.nextMode;
                if (i6 >= 0) {
                    i5 = i6;
                    encodationState.nextMode = -1;
                }
            }
            int length3 = encodationState.codewords.length();
            // Picks a symbol for the current codeword count; its dataCapacity is the target length
            // for padding.
            encodationState.updateSymbol(encodationState.codewords.length());
            int dataCapacity = encodationState.symbol.dataCapacity;
            // If room remains and the last mode is neither ASCII nor Base256, codeword 254 (the
            // Data Matrix unlatch back to ASCII) is added before the pad codewords.
            if (length3 < dataCapacity && i5 != 0 && i5 != 5) {
                encodationState.codewords.append('þ');
            }
            // Fill the remaining data capacity with padding codewords
            java.lang.StringBuilder sb = encodationState.codewords;
            // The first pad is always 129; later pads are scrambled by their position.
            if (sb.length() < dataCapacity) {
                sb.append('\u0081');
            }
            while (sb.length() < dataCapacity) {
                // With 1 codeword present, (1 + 1) * 149 % 253 = 45 and the pad is 175. With 5
                // present, 6 * 149 % 253 = 135, and 135 + 130 = 265 exceeds 254, so the pad is 135
                // - 124 = 11.
                int i3 = (sb.length() + 1) * 149 % 253;
                int i4 = i3 + 130;
                if (i4 > 254) {
                    i4 = i3 - 124;
                }
                sb.append((char) i4);
            }
            java.lang.String codewords = encodationState.codewords.toString();
            // The symbol is chosen again from the final padded count under the same shape and size
            // limits. It fixes the error correction and the data-area size used below.
            SymbolLayout symbolLayout = SymbolLayout.select(codewords.length(), symbolShapeHint2, dimension2, dimension);
            java.lang.String withErrorCorrection = EccEncoder.addErrorCorrection(codewords, symbolLayout);
            // The placement grid covers only the data area of all regions, without the border
            // modules added later. An entry below zero marks a module not yet placed.
            ModulePlacement placement = new ModulePlacement(withErrorCorrection,
                    symbolLayout.horizontalRegions() * symbolLayout.regionWidth,
                    symbolLayout.verticalRegions() * symbolLayout.regionHeight);
            // Place the codewords diagonally into the module grid
            int pos = 0;
            int col = 0;
            // The path starts at row 4, column 0. pos counts the codewords placed so far.
            int row = 4;
            while (true) {
                // Each corner case places one whole codeword as 8 modules at fixed spots near the
                // bottom-left, top-right or bottom-right corners. It fires when the path reaches a
                // trigger point and, for some cases, when the column count modulo 4 or 8 matches.
                // The last argument is the bit number 1..8.
                if (row == placement.rows && col == 0) {
                    placement.placeModule(placement.rows - 1, 0, pos, 1);
                    placement.placeModule(placement.rows - 1, 1, pos, 2);
                    placement.placeModule(placement.rows - 1, 2, pos, 3);
                    placement.placeModule(0, placement.columns - 2, pos, 4);
                    placement.placeModule(0, placement.columns - 1, pos, 5);
                    placement.placeModule(1, placement.columns - 1, pos, 6);
                    placement.placeModule(2, placement.columns - 1, pos, 7);
                    placement.placeModule(3, placement.columns - 1, pos, 8);
                    pos++;
                }
                if (row == placement.rows - 2 && col == 0 && placement.columns % 4 != 0) {
                    placement.placeModule(placement.rows - 3, 0, pos, 1);
                    placement.placeModule(placement.rows - 2, 0, pos, 2);
                    placement.placeModule(placement.rows - 1, 0, pos, 3);
                    placement.placeModule(0, placement.columns - 4, pos, 4);
                    placement.placeModule(0, placement.columns - 3, pos, 5);
                    placement.placeModule(0, placement.columns - 2, pos, 6);
                    placement.placeModule(0, placement.columns - 1, pos, 7);
                    placement.placeModule(1, placement.columns - 1, pos, 8);
                    pos++;
                }
                if (row == placement.rows - 2 && col == 0 && placement.columns % 8 == 4) {
                    placement.placeModule(placement.rows - 3, 0, pos, 1);
                    placement.placeModule(placement.rows - 2, 0, pos, 2);
                    placement.placeModule(placement.rows - 1, 0, pos, 3);
                    placement.placeModule(0, placement.columns - 2, pos, 4);
                    placement.placeModule(0, placement.columns - 1, pos, 5);
                    placement.placeModule(1, placement.columns - 1, pos, 6);
                    placement.placeModule(2, placement.columns - 1, pos, 7);
                    placement.placeModule(3, placement.columns - 1, pos, 8);
                    pos++;
                }
                if (row == placement.rows + 4 && col == 2 && placement.columns % 8 == 0) {
                    placement.placeModule(placement.rows - 1, 0, pos, 1);
                    placement.placeModule(placement.rows - 1, placement.columns - 1, pos, 2);
                    placement.placeModule(0, placement.columns - 3, pos, 3);
                    placement.placeModule(0, placement.columns - 2, pos, 4);
                    placement.placeModule(0, placement.columns - 1, pos, 5);
                    placement.placeModule(1, placement.columns - 3, pos, 6);
                    placement.placeModule(1, placement.columns - 2, pos, 7);
                    placement.placeModule(1, placement.columns - 1, pos, 8);
                    pos++;
                }
                // Sweep upwards to the right
                while (true) {
                    // Only in-range modules that are still unset receive a codeword, so modules
                    // already filled by a corner case are passed over.
                    if (row < placement.rows && col >= 0
                            && placement.bits[placement.columns * row + col] < 0) {
                        placement.placeCodeword(row, col, pos);
                        pos++;
                    }
                    int nextRow = row - 2;
                    int nextCol = col + 2;
                    // The loop stops before stepping off the grid, leaving row and col on the last
                    // in-range point. So the -1 and +5 below equal one more -2/+2 step followed by
                    // +1/+3 to the next diagonal start.
                    if (nextRow < 0 || nextCol >= placement.columns) {
                        break;
                    }
                    row = nextRow;
                    col = nextCol;
                }
                row--;
                col += 5;
                int rows;
                // Sweep downwards to the left
                while (true) {
                    if (row >= 0 && col < placement.columns
                            && placement.bits[placement.columns * row + col] < 0) {
                        placement.placeCodeword(row, col, pos);
                        pos++;
                    }
                    int nextRow = row + 2;
                    int nextCol = col - 2;
                    rows = placement.rows;
                    if (nextRow >= rows || nextCol < 0) {
                        break;
                    }
                    row = nextRow;
                    col = nextCol;
                }
                // Likewise this is one more +2/-2 step followed by +3/+1. Placement ends only when
                // both row and column have passed the grid; otherwise the outer loop runs the
                // corner checks and another upward sweep.
                row += 5;
                col--;
                if (row >= rows) {
                    int columns = placement.columns;
                    if (col >= columns) {
                        // Fixed pattern in the lower right corner if it is still unset
                        if (placement.bits[(rows - 1) * placement.columns + (columns - 1)] < 0) {
                            int lastCol = placement.columns - 1;
                            int lastRow = placement.rows - 1;
                            // Besides this module, the one diagonally up-left of it is set too.
                            // Any module still unset is read as 0 when copied below, since only a
                            // value of 1 counts.
                            placement.bits[lastRow * placement.columns + lastCol] = 1;
                            int innerCol = placement.columns - 2;
                            int innerRow = placement.rows - 2;
                            placement.bits[innerRow * placement.columns + innerCol] = 1;
                        }
                        int dataWidth = symbolLayout.horizontalRegions() * symbolLayout.regionWidth;
                        int dataHeight = symbolLayout.verticalRegions() * symbolLayout.regionHeight;
                        // Each region gains one border module on every side, so the grid is the
                        // data area plus two modules per region in each direction. One 10 by 10
                        // region gives 12 by 12.
                        ByteGrid grid = new ByteGrid(symbolLayout.horizontalRegions() * symbolLayout.regionWidth
                                + (symbolLayout.horizontalRegions() << 1),
                                symbolLayout.verticalRegions() * symbolLayout.regionHeight
                                        + (symbolLayout.verticalRegions() << 1));
                        // Copy the data regions and add the finder and timing patterns around each
                        int gridRow = 0;
                        for (int dataRow = 0; dataRow < dataHeight; dataRow++) {
                            // At the top of each region row, a line of alternating modules is
                            // written, with 1 at even positions.
                            if (dataRow % symbolLayout.regionHeight == 0) {
                                int gridCol = 0;
                                for (int x = 0; x < symbolLayout.horizontalRegions() * symbolLayout.regionWidth
                                        + (symbolLayout.horizontalRegions() << 1); x++) {
                                    int value = x % 2 == 0 ? 1 : 0;
                                    grid.cells[gridRow][gridCol] = (byte) value;
                                    gridCol++;
                                }
                                gridRow++;
                            }
                            int gridCol = 0;
                            for (int dataCol = 0; dataCol < dataWidth; dataCol++) {
                                if (dataCol % symbolLayout.regionWidth == 0) {
                                    // Each region's left edge is a solid column of 1s.
                                    grid.cells[gridRow][gridCol] = 1;
                                    gridCol++;
                                }
                                int value = placement.bits[placement.columns * dataRow + dataCol] == 1 ? 1 : 0;
                                grid.cells[gridRow][gridCol] = (byte) value;
                                int nextGridCol = gridCol + 1;
                                // A region's last data column is followed by its right edge, which
                                // alternates by data row with 1 on even rows.
                                if (dataCol % symbolLayout.regionWidth == symbolLayout.regionWidth - 1) {
                                    int timing = dataRow % 2 == 0 ? 1 : 0;
                                    grid.cells[gridRow][nextGridCol] = (byte) timing;
                                    gridCol += 2;
                                } else {
                                    gridCol = nextGridCol;
                                }
                            }
                            int nextGridRow = gridRow + 1;
                            // After a region's last data row, a solid row of 1s closes it, and
                            // gridRow moves past both the data row and that border.
                            if (dataRow % symbolLayout.regionHeight == symbolLayout.regionHeight - 1) {
                                int fillCol = 0;
                                for (int x = 0; x < symbolLayout.horizontalRegions() * symbolLayout.regionWidth
                                        + (symbolLayout.horizontalRegions() << 1); x++) {
                                    grid.cells[nextGridRow][fillCol] = 1;
                                    fillCol++;
                                }
                                gridRow += 2;
                            } else {
                                gridRow = nextGridRow;
                            }
                        }
                        int width = grid.width;
                        int height = grid.height;
                        BitGrid bitGrid = new BitGrid(width, height);
                        // The words are cleared first because only set cells are written into
                        // them.
                        int length = bitGrid.bits.length;
                        for (int k = 0; k < length; k++) {
                            bitGrid.bits[k] = 0;
                        }
                        for (int x = 0; x < width; x++) {
                            for (int y = 0; y < height; y++) {
                                if (grid.cells[y][x] == 1) {
                                    // Each row occupies rowSize ints, and column x maps to bit x &
                                    // 31 of word x / 32. For x = 37 on row 2, that is bit 5 of
                                    // word rowSize * 2 + 1.
                                    int offset = bitGrid.rowSize * y + x / 32;
                                    int[] bits = bitGrid.bits;
                                    bits[offset] = 1 << (x & 0x1f) | bits[offset];
                                }
                            }
                        }
                        return bitGrid;
                    }
                }
            }
        } else {
            throw new java.lang.IllegalArgumentException("Can only encode DATA_MATRIX, but got " + barcodeFormat);
        }
    }
}
