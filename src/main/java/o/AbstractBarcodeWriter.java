/*
 * Draws a one-dimensional barcode into a BitGrid. A subclass's encode turns the text into one
 * boolean per module. encodeToGrid scales those modules to whole-pixel bars, centres them, and
 * stretches each bar over the full output height. appendRun helps encode implementations fill
 * modules from a run-length pattern.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

public abstract class AbstractBarcodeWriter implements CodeWriter {
    public abstract boolean[] encode(String contents);

    @Override
    public BitGrid encodeToGrid(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (width < 0 || height < 0) {
            StringBuilder sb = new StringBuilder("Negative size is not allowed. Input: ");
            sb.append(width);
            sb.append('x');
            sb.append(height);
            throw new IllegalArgumentException(sb.toString());
        } else {
            int defaultMargin = getDefaultMargin();
            if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
                // A MARGIN hint replaces the default margin. It is read through toString, so a
                // non-numeric value ends in NumberFormatException.
                defaultMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            boolean[] code = encode(contents);
            int inputWidth = code.length;
            int fullWidth = inputWidth + defaultMargin;
            int outputWidth = Math.max(width, fullWidth);
            int outputHeight = Math.max(1, height);
            // Every module gets the same integer pixel width, and the leftover pixels are split to
            // centre the code. Example: 20 modules with margin 10 and width 100 give multiple
            // 100/30 = 3 and leftPadding (100-60)/2 = 20. A width below 30 is raised to 30, giving
            // multiple 1 and padding 5.
            int multiple = outputWidth / fullWidth;
            int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
            BitGrid bitmapMatrix = new BitGrid(outputWidth, outputHeight);
            int outputX = leftPadding;
            for (int inputX = 0; inputX < inputWidth; inputX++) {
                if (code[inputX]) {
                    bitmapMatrix.setRegion(outputX, 0, multiple, outputHeight);
                }
                outputX += multiple;
            }
            return bitmapMatrix;
        }
    }

    /**
     * Writes alternating runs, starting with startColor at pos, and returns the number of modules
     * written so the caller can advance pos. For example, pattern {1,2} with true writes
     * true,false,false and returns 3.
     */
    protected static int appendRun(boolean[] target, int pos, int[] pattern, boolean startColor) {
        int length = pattern.length;
        int index = 0;
        int numAdded = 0;
        boolean color = startColor;
        while (true) {
            if (index >= length) {
                break;
            }
            int runLength = pattern[index];
            int j = 0;
            while (j < runLength) {
                target[pos] = color;
                j++;
                pos++;
            }
            numAdded += runLength;
            color = !color;
            index++;
        }
        return numAdded;
    }

    public int getDefaultMargin() {
        return 10;
    }
}
