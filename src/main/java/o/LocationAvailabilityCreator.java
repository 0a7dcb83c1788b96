/*
 * Rebuilds a LocationAvailability from a safe-parcel by reading tagged fields until the object's
 * end, then passing them to the constructor. Any field absent from the parcel keeps its default.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the end position that bounds
        // the field loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timestamp = 0;
        // Defaults used when a field id never appears: both statuses 1, status 1000, timestamp 0
        // and no entries.
        int firstStatus = 1;
        int status = 1000;
        int secondStatus = 1;
        StatusEntry[] entries = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    entries = SafeParcelReader.createTypedArray(parcel, header, StatusEntry.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped by their encoded length, so a parcel with
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the loop stopped past the declared end, which means a field overran the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field ids: field 4 comes first, then fields 1, 2,
        // 3 and 5.
        return new LocationAvailability(status, firstStatus, secondStatus, timestamp, entries);
    }
}
