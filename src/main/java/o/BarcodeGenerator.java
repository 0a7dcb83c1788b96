/*
 * Encodes a string in the given barcode format with ZXing and copies the module matrix into an
 * ARGB bitmap, one pixel per matrix cell.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws the card barcodes: black modules on white.
 */
public final class BarcodeGenerator {
    public static Bitmap generate(String contents, BarcodeFormat format) throws WriterException {
        // 900 by 300 is only the requested size, so the bitmap's size is read back from the
        // matrix.
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, 900, 300);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index, e.g. x = 5 on row 2 of a 900-wide matrix lands at 2 * 900 + 5 =
                // 1805.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
