/*
 * Orders zzka byte sequences lexicographically by reading both through ByteStringCursor and
 * comparing each pair of bytes as unsigned values.
 */
package o;

import com.google.android.gms.internal.measurement.zzka;

import java.util.Comparator;

public final class ByteSequenceComparator implements Comparator {
   // Compares byte by byte as unsigned values; ties are broken by zzka.cancel().
   @Override
   public final int compare(Object o1, Object o2) {
      zzka left = (zzka)o1;
      zzka right = (zzka)o2;
      ByteCursor leftCursor = new ByteStringCursor(left);
      ByteCursor rightCursor = new ByteStringCursor(right);

      int result;
      while(leftCursor.hasNext() && rightCursor.hasNext()) {
         // Masking with 255 makes each byte unsigned, so 0x80 counts as 128 and sorts after 0x7F
         // (127) rather than before it as -128.
         result = Integer.valueOf(leftCursor.nextByte() & 255).compareTo(Integer.valueOf(rightCursor.nextByte() & 255));
         if(result != 0) {
            return result;
         }
      }

      // Reached only when one cursor runs out while every byte compared so far was equal.
      result = Integer.valueOf(left.cancel()).compareTo(Integer.valueOf(right.cancel()));
      return result;
   }
}
