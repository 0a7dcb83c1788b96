/*
 * Rebuilds a LocationResult from a safe-parcel. Fields are read up to the end offset taken from
 * the object header, field 1 is read as a typed list of Location objects, and any other field is
 * skipped, so unknown fields do not stop parsing.
 */
package o;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If field 1 never appears, the result is built from this default list.
        List list = LocationResult.isWrapperType;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    list = SafeParcelReader.createTypedList(parcel, header, Location.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationResult(list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationResult[i];
    }
}
