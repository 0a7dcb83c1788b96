/*
 * Writes values into a Parcel as a sequence of tagged fields. Fixed-size fields write a header
 * carrying size 4 or 8, followed by the value. Variable-size fields write a zero placeholder and
 * the payload, then seek back to fill in the byte count and return to the end. beginObjectHeader
 * and finishObjectHeader bracket a whole object the same way, so callers must pair them around the
 * field writes. Every writer that takes a nullable reference writes nothing when it gets null.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes fields into a Parcel. Each field starts with an int header holding the size in the upper
 * 16 bits and the field id in the lower 16 bits; variable-size fields use 0xFFFF as size and are
 * followed by a length int that is filled in once the value has been written.
 */
public final class ParcelFieldWriter {
    /**
     * Writes one parcelable as a length-prefixed element for the list writer and the array writer.
     * The length counts only the bytes produced by writeToParcel, not the length int itself.
     */
    private static void writeParcelableWithLength(Parcel parcel, Parcelable parcelable, int flags) {
        int lengthPosition = parcel.dataPosition();
        // Placeholder, overwritten with the length below.
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        // Seeking back overwrites the placeholder in place. Restoring end keeps later writes from
        // overwriting the payload.
        parcel.setDataPosition(lengthPosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeBooleanField(Parcel parcel, int id, boolean value) {
        // 262144 is 4 << 16, so the header gives size 4 with the id in the low bits. id must stay
        // below 65536 or it would spill into the size bits. The boolean is stored as int 1 or 0.
        parcel.writeInt(id | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeFloatField(Parcel parcel, int id, float value) {
        // The header always carries field id 3, whatever id is passed.
        parcel.writeInt(262147);
        parcel.writeFloat(value);
    }

    public static void writeIntField(Parcel parcel, int id, int value) {
        parcel.writeInt(id | 262144);
        parcel.writeInt(value);
    }

    public static void writeLongField(Parcel parcel, int id, long value) {
        // 524288 is 8 << 16, so the header gives size 8 for the long.
        parcel.writeInt(id | 524288);
        parcel.writeLong(value);
    }

    public static <T extends Parcelable> void writeParcelableArrayField(Parcel parcel, int id, T[] parcelables, int flags, boolean nullFlag) {
        if (parcelables == null) {
            return;
        }
        // -65536 sets the upper 16 bits to 0xFFFF, which marks a variable-size field whose length
        // int follows.
        parcel.writeInt(id | (-65536));
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        int length = parcelables.length;
        parcel.writeInt(length);
        // After the element count, each element is either int 0 for null or a length-prefixed
        // parcelable. The field length therefore covers the count and all elements.
        for (int i = 0; i < length; i++) {
            Parcelable parcelable = parcelables[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithLength(parcel, parcelable, flags);
            }
        }
        int end = parcel.dataPosition();
        // start - 4 is the position of the zero written after the header. For example, with start
        // 8 and end 48, the int 40 is written at position 4.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeBooleanObjectField(Parcel parcel, int id, Boolean value, boolean nullFlag) {
        if (value == null) {
            return;
        }
        // The header always carries field id 21, whatever id is passed.
        parcel.writeInt(262165);
        parcel.writeInt(value.booleanValue() ? 1 : 0);
    }

    public static void writeBundleField(Parcel parcel, int id, Bundle bundle, boolean nullFlag) {
        if (bundle == null) {
            return;
        }
        parcel.writeInt(id | (-65536));
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcel.writeBundle(bundle);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeDoubleObjectField(Parcel parcel, int id, java.lang.Double value, boolean nullFlag) {
        if (value == null) {
            return;
        }
        // The header always carries field id 8, whatever id is passed.
        parcel.writeInt(524296);
        parcel.writeDouble(value.doubleValue());
    }

    public static void writeFloatObjectField(Parcel parcel, int id, Float value, boolean nullFlag) {
        if (value == null) {
            return;
        }
        parcel.writeInt(id | 262144);
        parcel.writeFloat(value.floatValue());
    }

    public static void writeStrongBinderField(Parcel parcel, int id, IBinder binder, boolean nullFlag) {
        if (binder == null) {
            return;
        }
        parcel.writeInt(id | (-65536));
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcel.writeStrongBinder(binder);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeLongObjectField(Parcel parcel, int id, Long value, boolean nullFlag) {
        if (value == null) {
            return;
        }
        // The header always carries field id 4, whatever id is passed.
        parcel.writeInt(524292);
        parcel.writeLong(value.longValue());
    }

    public static void writeParcelableField(Parcel parcel, int id, Parcelable parcelable, int flags, boolean nullFlag) {
        if (parcelable == null) {
            return;
        }
        parcel.writeInt(id | (-65536));
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeStringField(Parcel parcel, int id, java.lang.String value, boolean nullFlag) {
        if (value == null) {
            return;
        }
        parcel.writeInt(id | (-65536));
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // The stored length is the number of bytes writeString used, taken from the data positions
        // rather than computed from the string.
        parcel.writeString(value);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeStringListField(Parcel parcel, int id, List<java.lang.String> list, boolean nullFlag) {
        if (list == null) {
            return;
        }
        parcel.writeInt(id | (-65536));
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        parcel.writeStringList(list);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static <T extends Parcelable> void writeParcelableListField(Parcel parcel, int id, List<T> list, boolean nullFlag) {
        if (list == null) {
            return;
        }
        parcel.writeInt(id | (-65536));
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // List elements are written with flags 0, while the array writer passes the
                // caller's flags.
                writeParcelableWithLength(parcel, parcelable, 0);
            }
        }
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // Writes the object header and returns the position right after its length placeholder.
    public static int beginObjectHeader(Parcel parcel) {
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills in the length of the object whose content starts at start.
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 points at the zero written by beginObjectHeader. So start must be the value
        // that call returned, and all of the object's fields must be written between the two
        // calls.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
