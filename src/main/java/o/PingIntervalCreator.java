/*
 * Parcelable creator that rebuilds a ParcelRecord from a SafeParcelReader-encoded Parcel. It reads
 * the object header to learn where the object ends, then loops over field headers and stores field
 * ids 1 to 8 into locals. After the loop it checks that reading stopped exactly at the end, and
 * passes all eight values, in id order, to the ParcelRecord constructor.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PingIntervalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: null strings and bundle, zero longs,
        // and a false flag.
        Bundle bundle = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        java.lang.String firstString = null;
        java.lang.String secondString = null;
        java.lang.String thirdString = null;
        java.lang.String fourthString = null;
        long firstLong = 0;
        long secondLong = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    fourthString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using the length in their header, so a parcel with
                    // extra field ids still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at end, which catches a field that ran past the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a ParcelRecord-typed array of the requested size for Parcel to fill.
        return new ParcelRecord[size];
    }
}
