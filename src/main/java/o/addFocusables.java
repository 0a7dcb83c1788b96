/*
 * Rebuilds updateActionForInterimTarget objects from a Parcel as a Parcelable.Creator.
 * createFromParcel starts each of the eleven constructor values at a default, reads tagged fields
 * in a loop until the parcel position reaches the end value, and then passes all eleven to the
 * constructor in field-number order; newArray returns an array of that same type.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class addFocusables implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new updateActionForInterimTarget[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        com.google.android.gms.location.LocationRequest locationRequest = null;
        int end = SafeParcelReader.DT_(parcel);
        // Fields missing from the parcel keep these defaults: the static list for entries, null
        // strings, false flags and Long.MAX_VALUE for the long.
        List entries = updateActionForInterimTarget.isWrapperType;
        java.lang.String stringField6 = null;
        java.lang.String stringField10 = null;
        java.lang.String stringField13 = null;
        boolean boolField7 = false;
        boolean boolField8 = false;
        boolean boolField9 = false;
        boolean boolField11 = false;
        boolean boolField12 = false;
        long longField14 = Long.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.DM_(parcel);
            // Each field is dispatched by the number derived from its header; numbers without a
            // case, such as 2 to 4, go to the default branch.
            switch (SafeParcelReader.isWrapperType(header)) {
                case 1:
                    locationRequest = SafeParcelReader.Dz_(parcel, header, com.google.android.gms.location.LocationRequest.CREATOR);
                    break;
                case 5:
                    entries = SafeParcelReader.DD_(parcel, header, getProxyokhttp.CREATOR);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.DA_(parcel, header);
                    break;
                case 7:
                    boolField7 = SafeParcelReader.DF_(parcel, header);
                    break;
                case 8:
                    boolField8 = SafeParcelReader.DF_(parcel, header);
                    break;
                case 9:
                    boolField9 = SafeParcelReader.DF_(parcel, header);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.DA_(parcel, header);
                    break;
                case 11:
                    boolField11 = SafeParcelReader.DF_(parcel, header);
                    break;
                case 12:
                    boolField12 = SafeParcelReader.DF_(parcel, header);
                    break;
                case 13:
                    stringField13 = SafeParcelReader.DA_(parcel, header);
                    break;
                case 14:
                    longField14 = SafeParcelReader.DQ_(parcel, header);
                    break;
                default:
                    SafeParcelReader.DS_(parcel, header);
                    break;
            }
        }
        // Runs after the loop with the same end value; the constructor is only reached once this
        // call returns.
        SafeParcelReader.DE_(parcel, end);
        return new updateActionForInterimTarget(locationRequest, entries, stringField6, boolField7, boolField8, boolField9, stringField10, boolField11, boolField12, stringField13, longField14);
    }
}
