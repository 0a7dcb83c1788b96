/*
 * Builds one BinaryEncoder at class load from EncoderSetup.CONFIG, and toBytes hands every value
 * to that single shared encoder.
 */
package o;

public abstract class ByteCodec {
   private static final BinaryEncoder ENCODER;

   static {
      BinaryEncoder.Builder builder = new BinaryEncoder.Builder();
      EncoderSetup.CONFIG.configure(builder);
      ENCODER = builder.build();
   }

   private ByteCodec() {
   }

   public abstract EncodableMessage descriptor();

   public static byte[] toBytes(Object value) {
      return ENCODER.encode(value);
   }
}
