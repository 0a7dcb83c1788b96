/*
 * Encodes an 8-digit string as an EAN-8 bar pattern. encode rejects any other format and defers to
 * EanBarcodeWriter to build the grid. encodeContents lays out a start guard, four left digits, a
 * middle guard, four right digits and an end guard.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

public final class Ean8Writer extends EanBarcodeWriter {
   @Override
   public final BitGrid encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
      if(format != BarcodeFormat.EAN_8) {
         StringBuilder message = new StringBuilder("Can only encode EAN_8, but got ");
         message.append(format);
         throw new IllegalArgumentException(message.toString());
      } else {
         return super.encode(contents, format, width, height, hints);
      }
   }

   @Override
   public final boolean[] encodeContents(String contents) {
      if(contents.length() != 8) {
         StringBuilder message = new StringBuilder("Requested contents should be 8 digits long, but got ");
         message.append(contents.length());
         throw new IllegalArgumentException(message.toString());
      } else {
         // The 67 modules of the standard EAN-8 layout are 3 for the start guard, 4×7 for the left
         // digits, 5 for the middle guard, 4×7 for the right digits and 3 for the end guard.
         boolean[] result = new boolean[67];
         int position = appendPattern(result, 0, EanPatterns.GUARD, true);

         // Left half: first four digits.
         int index;
         for(index = 0; index <= 3; ++index) {
            // Each character is parsed on its own, so a non-digit character makes parseInt throw
            // NumberFormatException.
            int digit = Integer.parseInt(contents.substring(index, index + 1));
            // appendPattern returns the width it wrote, which advances position, and left digits
            // start with a space (false).
            position += appendPattern(result, position, EanPatterns.DIGIT_PATTERNS[digit], false);
         }

         position += appendPattern(result, position, EanPatterns.MIDDLE_GUARD, false);
         index = 4;

         // Right half: last four digits.
         while(true) {
            while(index <= 7) {
               int digit = Integer.parseInt(contents.substring(index, index + 1));
               // Right-half digits use the same patterns but start with a bar (true), which gives
               // the inverted form the standard requires.
               int next = position + appendPattern(result, position, EanPatterns.DIGIT_PATTERNS[digit], true);
               ++index;
               position = next;
            }

            // Its width is not needed, because the array is full after the end guard.
            appendPattern(result, position, EanPatterns.GUARD, true);
            return result;
         }
      }
   }
}
