/*
 * Base for message builders that routes whole-array merges into range-based mergeFrom overloads.
 * The whole-array forms pass offset 0 and the full length, so a 10-byte array becomes
 * mergeFrom(data, 0, 10), with or without a registry.
 */
package o;

import com.google.android.gms.internal.measurement.zzll;

public abstract class AbstractMessageBuilder<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements MessageBuilder {
   @Override
   public final MessageBuilder mergeFrom(byte[] data, ExtensionRegistry registry) throws zzll {
      return this.mergeFrom(data, 0, data.length, registry);
   }

   /**
    * Each subclass supplies a copy of itself here, and clone returns that copy.
    */
   public abstract AbstractMessageBuilder cloneBuilder();

   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.cloneBuilder();
   }

   @Override
   public final MessageBuilder mergeFrom(byte[] data) throws zzll {
      return this.mergeFrom(data, 0, data.length);
   }

   public AbstractMessageBuilder mergeFrom(byte[] data, int offset, int length, ExtensionRegistry registry) throws zzll {
      throw null;
   }

   public AbstractMessageBuilder mergeFrom(byte[] data, int offset, int length) throws zzll {
      throw null;
   }
}
