/*
 * Looks up the transcoder registered for a resource class and transcode class pair. Identical
 * classes get the identity transcoder without a lookup. Otherwise one static ClassPairKey is
 * filled in and used as the map key, and a missing entry throws IllegalArgumentException.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class TranscoderRegistry {
   private static final ClassPairKey lookupKey = new ClassPairKey();
   public final Map<ClassPairKey, Transcoder<?, ?>> transcoders = new HashMap<>();

   public final <Z, R> Transcoder<Z, R> get(Class<Z> resourceClass, Class<R> transcodeClass) {
      if(resourceClass.equals(transcodeClass)) {
         return IdentityTranscoder.get();
      }

      // The shared lookup key is reused under its own lock.
      ClassPairKey key = lookupKey;
      Transcoder transcoder;
      // The key is static, so this lock covers every registry instance. It keeps one caller's
      // class pair from being overwritten mid-lookup.
      synchronized(key) {
         key.resourceClass = resourceClass;
         key.transcodeClass = transcodeClass;
         transcoder = this.transcoders.get(key);
      }

      // For example, asking for String to Integer with nothing registered gives "No transcoder
      // registered for class java.lang.String and class java.lang.Integer".
      if(transcoder == null) {
         throw new IllegalArgumentException((new StringBuilder("No transcoder registered for ")).append(resourceClass).append(" and ").append(transcodeClass).toString());
      }
      return transcoder;
   }
}
