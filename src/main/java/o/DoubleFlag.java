/*
 * Double-valued flag that converts its stored value from a string with Double.parseDouble.
 */
package o;

import android.util.Log;

import javax.annotation.Nullable;

final class DoubleFlag extends ExclusionStrategy {
  DoubleFlag(ConfigReader configReader, java.lang.String name, java.lang.Double defaultValue, boolean unusedFlag) {
    super(configReader, name, defaultValue, true, null);
  }

  @Override
  @Nullable
  final Object isWrapperType(Object value) {
    java.lang.Double result;
    // Malformed text is logged and yields null instead of throwing; a value that is not a String
    // fails the cast before parsing.
    try {
      result = java.lang.Double.parseDouble((java.lang.String) value);
    } catch (NumberFormatException e) {
      Log.e("PhenotypeFlag", "Invalid double value for " + this.ArrayList + ": " + (java.lang.String) value);
      result = null;
    }
    return result;
  }
}
