/*
 * Holds a name paired with a version stored either in a long field or in a deprecated int field; a
 * long version of -1 means the int field is used instead. equals, hashCode, toString, getVersion
 * and writeToParcel all resolve the version that same way, so two objects match when their names
 * match and their resolved versions match. writeToParcel writes the name, the raw int version and
 * the resolved version as tagged fields inside one length-prefixed block.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class NamedVersion extends ParcelableBase {
   public static final Parcelable.Creator<NamedVersion> CREATOR = new ValueParcelCreator();
   private final String name;
   @Deprecated
   private final int intVersion;
   private final long longVersion;

   @Override
   public final boolean equals(Object other) {
      if (other instanceof NamedVersion) {
         NamedVersion that = (NamedVersion)other;
         String name = this.name;
         // Names match when both are null or equal. Example: ("a", 5, -1L) equals ("a", 5L)
         // because the first falls back to int 5 and the second has long 5.
         if (name != null && name.equals(that.name) || this.name == null && that.name == null) {
            long version = this.longVersion;
            if (version == -1L) {
               version = (long)this.intVersion;
            }

            long otherVersion = that.longVersion;
            if (otherVersion == -1L) {
               otherVersion = (long)that.intVersion;
            }

            if (version == otherVersion) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      String name = this.name;
      long longVersion = this.longVersion;
      long version = longVersion;
      if (longVersion == -1L) {
         version = (long)this.intVersion;
      }

      // Hashes the resolved version boxed as a Long, consistent with equals, so the two objects in
      // that example also share a hash code.
      return Arrays.hashCode(new Object[]{name, version});
   }

   @Override
   public final String toString() {
      ObjectStrings.FieldJoiner joiner = new ObjectStrings.FieldJoiner(this);
      joiner.add("name", this.name);
      long longVersion = this.longVersion;
      long version;
      if (longVersion == -1L) {
         version = (long)this.intVersion;
      } else {
         version = longVersion;
      }

      joiner.add("version", version);
      return joiner.toString();
   }

   // Writes an object header whose length is patched in once all fields are written.
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(-45243);
      parcel.writeInt(0);
      int objectStart = parcel.dataPosition();
      String name = this.name;
      if (name != null) {
         // The name block is written only for a non-null name; its length slot sits 4 bytes before
         // nameStart and is filled once the string is written.
         parcel.writeInt(-65535);
         parcel.writeInt(0);
         int nameStart = parcel.dataPosition();
         parcel.writeString(name);
         int nameEnd = parcel.dataPosition();
         parcel.setDataPosition(nameStart - 4);
         parcel.writeInt(nameEnd - nameStart);
         parcel.setDataPosition(nameEnd);
      }

      int intVersion = this.intVersion;
      parcel.writeInt(262146);
      // The stored int version is written as it is, even -1, while the following field carries the
      // resolved long version.
      parcel.writeInt(intVersion);
      long longVersion = this.longVersion;
      long version = longVersion;
      if (longVersion == -1L) {
         version = (long)this.intVersion;
      }

      parcel.writeInt(524291);
      parcel.writeLong(version);
      int objectEnd = parcel.dataPosition();
      parcel.setDataPosition(objectStart - 4);
      parcel.writeInt(objectEnd - objectStart);
      parcel.setDataPosition(objectEnd);
   }

   // Falls back to the deprecated int version when the long version is -1.
   public final long getVersion() {
      long longVersion = this.longVersion;
      long version = longVersion;
      if (longVersion == -1L) {
         version = (long)this.intVersion;
      }

      return version;
   }

   public final String getName() {
      return this.name;
   }

   public NamedVersion(String name, long version) {
      this.name = name;
      this.longVersion = version;
      // -1 marks the int field as unused; if version itself is -1, getVersion falls back to this
      // field and still returns -1.
      this.intVersion = -1;
   }

   public NamedVersion(String name, int intVersion, long longVersion) {
      this.name = name;
      this.intVersion = intVersion;
      this.longVersion = longVersion;
   }
}
