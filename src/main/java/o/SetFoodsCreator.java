/*
 * Parcelable.Creator that rebuilds a ParcelRecord from a parcel laid out as SafeParcel fields.
 * Each field header's id selects the target: 1 is the int, 2 and 3 are the nested parcelables. Any
 * other field is passed to DS_, and fields that are missing keep 0 or null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SetFoodsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // The array holds ParcelRecord, the type createFromParcel returns.
        return new ParcelRecord[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.DT_(parcel);
        int number = 0;
        PrimaryParcel primary = null;
        SecondaryParcel secondary = null;
        // Reading stops at the end position returned by DT_, not at the end of the parcel.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.DM_(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    number = SafeParcelReader.DO_(parcel, header);
                    break;
                }
                case 2: {
                    primary = SafeParcelReader.createParcelable(parcel, header, PrimaryParcel.CREATOR);
                    break;
                }
                case 3: {
                    secondary = SafeParcelReader.createParcelable(parcel, header, SecondaryParcel.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.DS_(parcel, header);
                    continue;
                }
            }
        }
        // DE_ is given the same end position once the loop finishes.
        SafeParcelReader.DE_(parcel, end);
        return new ParcelRecord(number, primary, secondary);
    }
}
