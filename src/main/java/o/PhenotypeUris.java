/*
 * Builds the phenotype content URI for the measurement package once, then returns the cached Uri
 * from URI_CACHE on later calls.
 */
package o;

import android.net.Uri;

public final class PhenotypeUris {
   private static final LookupMap URI_CACHE = new LookupMap<>();

   // The argument is not used; the measurement package is always the one looked up.
   public static Uri getPhenotypeUri(String name) {
      // Locking on the class makes the lookup and put one step, so concurrent first calls create
      // and store a single Uri.
      synchronized(PhenotypeUris.class) {
         LookupMap cache = URI_CACHE;
         Uri cached = (Uri)cache.get("com.google.android.gms.measurement");
         Uri uri = cached;
         if (cached == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("content://com.google.android.gms.phenotype/");
            builder.append(Uri.encode("com.google.android.gms.measurement"));
            uri = Uri.parse(builder.toString());
            cache.put("com.google.android.gms.measurement", uri);
         }

         return uri;
      }
   }
}
