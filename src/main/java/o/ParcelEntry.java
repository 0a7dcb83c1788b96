/*
 * Immutable pair of a number and a nullable label, written to a Parcel. Equality uses both fields,
 * while the hash uses only the number.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelEntry extends SafeParcelableBase {
   public static final Parcelable.Creator<ParcelEntry> CREATOR = new ParcelEntryCreator();
   public final int number;
   public final String label;

   public ParcelEntry(int number, String label) {
      this.number = number;
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ParcelEntry)) {
         return false;
      } else {
         ParcelEntry entry = (ParcelEntry)other;
         if(entry.number == this.number) {
            String otherLabel = entry.label;
            String ownLabel = this.label;
            if(otherLabel == ownLabel) {
               return true;
            }

            // A null label equals only another null label, which the identity check above already
            // caught.
            if(otherLabel != null && otherLabel.equals(ownLabel)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final String toString() {
      int number = this.number;
      String label = this.label;
      // Sizes the builder for the label text plus the digits of the number. A null label prints as
      // "null", so 7 with null gives "7:null".
      return (new StringBuilder(String.valueOf(label).length() + 12)).append(number).append(":").append(label).toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Object header; its length is patched in once all fields are written.
      parcel.writeInt(-45243);
      parcel.writeInt(0);
      // Recorded after the zero placeholder, so start - 4 is where the real length goes.
      int start = parcel.dataPosition();
      int number = this.number;
      parcel.writeInt(262145);
      parcel.writeInt(number);
      String label = this.label;
      if(label != null) {
         // The label follows the same scheme: a zero length placeholder, then the string, then the
         // byte count written back. A null label writes nothing.
         parcel.writeInt(-65534);
         parcel.writeInt(0);
         int labelStart = parcel.dataPosition();
         parcel.writeString(label);
         int labelEnd = parcel.dataPosition();
         parcel.setDataPosition(labelStart - 4);
         parcel.writeInt(labelEnd - labelStart);
         parcel.setDataPosition(labelEnd);
      }

      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      // The length counts the bytes after the placeholder, so the number and label sections are
      // included.
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   @Override
   public final int hashCode() {
      // Equal entries share a number, so hashing only the number keeps hashCode consistent with
      // equals.
      return this.number;
   }
}
