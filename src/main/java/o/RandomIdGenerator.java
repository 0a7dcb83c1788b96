/*
 * Turns a random UUID into a 22-character URL-safe Base64 ID whose first byte has its high nibble
 * set to 0111.
 */
package o;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class RandomIdGenerator {
   private static final byte LOW_NIBBLE_MASK = java.lang.Byte.parseByte("00001111", 2);
   private static final byte VERSION_BITS = java.lang.Byte.parseByte("01110000", 2);

   public static java.lang.String generate() {
      UUID uuid = UUID.randomUUID();
      // 16 bytes for the UUID plus one slot for the saved first byte.
      ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
      buffer.putLong(uuid.getMostSignificantBits());
      buffer.putLong(uuid.getLeastSignificantBits());
      byte[] bytes = buffer.array();
      // Keep the original first byte at the end, then force the version prefix
      bytes[16] = bytes[0];
      // For example, 0xA5 becomes 0x75: the low nibble 5 is kept and the high nibble replaced.
      bytes[0] = (byte)(VERSION_BITS | bytes[0] & LOW_NIBBLE_MASK);
      // Flags 11 combine NO_PADDING, NO_WRAP and URL_SAFE.
      java.lang.String encoded = new java.lang.String(Base64.encode(bytes, 11), Charset.defaultCharset());
      // 17 bytes encode to 23 characters; the first 22 hold 132 bits, all 16 UUID bytes plus the
      // saved byte's top 4 bits.
      return encoded.substring(0, 22);
   }
}
