/*
 * Boolean flag that parses its raw value by matching it against BooleanPatterns.TRUE_PATTERN, then
 * FALSE_PATTERN. If neither pattern matches, parseValue logs the flag name and raw value under the
 * "PhenotypeFlag" tag and returns null.
 */
package o;

import android.util.Log;

import javax.annotation.Nullable;

final class BooleanConfigFlag extends ConfigFlag {
   BooleanConfigFlag(ConfigReader reader, java.lang.String name, Boolean defaultValue, boolean unused) {
      super(reader, name, defaultValue, true, null);
   }

   @Override
   @Nullable
   final Object parseValue(Object value) {
      Object result;
      // TRUE_PATTERN is tried first, so a string that matches both patterns parses as true.
      if(BooleanPatterns.TRUE_PATTERN.matcher((CharSequence)value).matches()) {
         result = Boolean.valueOf(true);
      } else if(BooleanPatterns.FALSE_PATTERN.matcher((CharSequence)value).matches()) {
         result = Boolean.valueOf(false);
      } else {
         Log.e("PhenotypeFlag", "Invalid boolean value for " + this.flagName + ": " + (java.lang.String)value);
         result = null;
      }

      return result;
   }
}
