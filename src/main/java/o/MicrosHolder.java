/*
 * Immutable pair of a non-null MicroTimeSource and an int collectionMinVersion, both fixed at
 * construction and returned unchanged by their accessors.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

final class MicrosHolder {
   private final MicroTimeSource micros;
   private final int collectionMinVersion;

   MicrosHolder(MicroTimeSource micros, int collectionMinVersion) {
      Preconditions.checkNotNull(micros);
      this.micros = micros;
      this.collectionMinVersion = collectionMinVersion;
   }

   final int collectionMinVersion() {
      return this.collectionMinVersion;
   }

   final MicroTimeSource microOffsetSource() {
      return this.micros;
   }
}
