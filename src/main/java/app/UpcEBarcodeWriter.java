/*
 * Encodes eight-digit strings as UPC-E barcodes within the zxing writer framework. encode rejects
 * every format except UPC_E and hands the rest to the parent writer. encodeContents builds the bar
 * pattern in a 51-entry array: a start pattern, six digit patterns and an end pattern. The eighth
 * digit decides which of the six digits use the second pattern set.
 */
package app;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

public final class UpcEBarcodeWriter extends LinearBarcodeWriter {
    @Override
    public final BarcodeMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height, Map<EncodeHintType, ?> map) throws WriterException {
        if (barcodeFormat == BarcodeFormat.UPC_E) {
            return super.encode(contents, barcodeFormat, width, height, map);
        }
        throw new IllegalArgumentException("Can only encode UPC_E, but got ".concat(String.valueOf(barcodeFormat)));
    }

    @Override
    public final boolean[] encodeContents(String contents) {
        int length = contents.length();
        // Only the length is checked; a non-digit character makes Integer.parseInt throw
        // NumberFormatException.
        if (length != 8) {
            StringBuilder stringBuilder = new StringBuilder("Requested contents should be 8 digits long, but got ");
            stringBuilder.append(contents.length());
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        int i;
        // The eighth digit indexes UpcEParity.patterns, and the first digit is never read here.
        int parseInt = Integer.parseInt(contents.substring(7, 8));
        int parity = UpcEParity.patterns[parseInt];
        boolean[] result = new boolean[51];
        int position = appendPattern(result, 0, BarcodePatterns.startEndPattern, true) + 0;
        for (i = 1; i <= 6; i++) {
            parseInt = Integer.parseInt(contents.substring(i, i + 1));
            // the parity bit of this digit selects the second pattern set
            if (((parity >> (6 - i)) & 1) == 1) {
                // Digit 1 tests bit 5 and digit 6 tests bit 0; when a bit is set, digit 4 would
                // use digitPatterns[14].
                parseInt += 10;
            }
            position += appendPattern(result, position, BarcodePatterns.digitPatterns[parseInt], false);
        }
        // The width returned for the end pattern is not needed, since nothing follows it.
        appendPattern(result, position, BarcodePatterns.endPattern, false);
        return result;
    }
}
