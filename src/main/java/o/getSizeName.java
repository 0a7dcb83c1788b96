/*
 * Holds one key/value pair that is ordered by its Comparable key and tied to a getDuration owner.
 * It meets the Map.Entry contract. Equality compares key and value with null-aware checks against
 * any Map.Entry, and the hash is the XOR of the two hashes, so it agrees with other entry types.
 * setValue notifies the owner through getCallokhttp before it swaps the value.
 */
package o;

import java.util.Map;

final class getSizeName implements Map.Entry, Comparable {
   final getDuration owner;
   private final Comparable key;
   private Object value;

   getSizeName(getDuration owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   private static final boolean objectsEqual(Object first, Object second) {
      if (first == null) {
         return second == null;
      }
      return first.equals(second);
   }

   public final Comparable cancel() {
      return this.key;
   }

   /**
    * Throws ClassCastException for anything but getSizeName, and NullPointerException when this
    * key is null. Values play no part, so two entries with equal keys compare as 0.
    */
   public final int compareTo(Object other) {
      getSizeName entry = (getSizeName)other;
      return this.key.compareTo(entry.key);
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         boolean result;
         if (!(other instanceof Map.Entry)) {
            result = false;
         } else {
            Map.Entry entry = (Map.Entry)other;
            result = objectsEqual(this.key, entry.getKey());
            if (result) {
               result = objectsEqual(this.value, entry.getValue());
            }
         }

         return result;
      }
   }

   public final Object getKey() {
      return this.key;
   }

   public final Object getValue() {
      return this.value;
   }

   public final int hashCode() {
      Comparable currentKey = this.key;
      int valueHash = 0;
      int keyHash;
      if (currentKey == null) {
         keyHash = 0;
      } else {
         keyHash = currentKey.hashCode();
      }

      Object currentValue = this.value;
      if (currentValue != null) {
         valueHash = currentValue.hashCode();
      }

      return keyHash ^ valueHash;
   }

   public final Object setValue(Object newValue) {
      // The owner call comes before the assignment, so if it throws, the old value stays in place.
      this.owner.getCallokhttp();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   public final java.lang.String toString() {
      java.lang.String keyText = java.lang.String.valueOf(this.key);
      java.lang.String valueText = java.lang.String.valueOf(this.value);
      StringBuilder builder = new StringBuilder(keyText.length() + 1 + valueText.length());
      builder.append(keyText);
      builder.append("=");
      builder.append(valueText);
      return builder.toString();
   }
}
