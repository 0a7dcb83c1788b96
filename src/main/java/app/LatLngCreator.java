/*
 * Rebuilds a LatLng from a Parcel in SafeParcelable format by reading tagged fields up to the end
 * position from the object header. It takes field 2 as latitude and field 3 as longitude, and
 * skips any other field.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A coordinate whose field is absent stays at 0.0.
        double latitude = 0.0; double longitude = 0.0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: latitude = SafeParcelReader.readDouble(parcel, header); break;
                case 3: longitude = SafeParcelReader.readDouble(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Checks that reading stopped exactly at the end position given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int size) { return new LatLng[size]; }
}
