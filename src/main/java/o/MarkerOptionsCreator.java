/*
 * Rebuilds a MarkerData from a parcel in the SafeParcelable layout. The object header gives the
 * position where the object's data ends. Tagged fields are read until that point, each routed by
 * its field id into a local, and the locals are then passed to the MarkerData constructor.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object's data, and reading must stop exactly
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float f = 0.0f;
        float f2 = 0.0f;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        // Fields missing from the parcel keep these starting values: 0.5 for field 12, and zero,
        // false or null for the others.
        float f7 = 0.5f;
        float f8 = 1.0f;
        IBinder iBinder = null;
        LatLng latLng = null;
        java.lang.String str = null;
        java.lang.String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each header carries the field id and the field's size, and each reader below
            // consumes exactly one field.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    continue;
                case 3:
                    str = SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    continue;
                case 6:
                    f = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case 7:
                    f2 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case 8:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 9:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 10:
                    z3 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 11:
                    f3 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case 12:
                    // Field 12 is stored in f7, but the constructor still receives fields 6
                    // through 15 in id order: f, f2, z, z2, z3, f3, f7, f4, f5, f6.
                    f7 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case 13:
                    f4 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case 14:
                    f5 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case 15:
                    f6 = SafeParcelReader.readFloat(parcel, header);
                    continue;
                default:
                    // Unknown ids are skipped using the size in their header, so they do not
                    // derail the loop.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Throws if the position is not exactly at end, for example when a field ran past the
        // object's data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MarkerData(latLng, str, str2, iBinder, f, f2, z, z2, z3, f3, f7, f4, f5, f6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Supplies a typed MarkerData array when a Parcel reads arrays of these objects.
        return new MarkerData[i];
    }
}
