/*
 * Rebuilds a TokenInfo from a SafeParcel-format Parcel by reading field headers up to the end
 * position and mapping field ids to constructor arguments. newArray supplies typed arrays for
 * Parcelable.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag3 = false;
        boolean flag5 = false;
        boolean flag2 = false;
        final int end = SafeParcelReader.DT_(parcel);
        IBinder binder = null;
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.DM_(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            // Id 1 maps to the string, ids 2, 3 and 5 to booleans, and id 4 to the IBinder; any
            // other id goes to SafeParcelReader.DS_ with its header. Fields may arrive in any
            // order, and absent ones keep false or null.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                SafeParcelReader.DS_(parcel, header);
                            } else {
                                flag5 = SafeParcelReader.readBoolean(parcel, header);
                            }
                        } else {
                            binder = SafeParcelReader.readIBinder(parcel, header);
                        }
                    } else {
                        flag3 = SafeParcelReader.readBoolean(parcel, header);
                    }
                } else {
                    flag2 = SafeParcelReader.readBoolean(parcel, header);
                }
            } else {
                stringValue = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.DE_(parcel, end);
        // For a parcel carrying only id 1 as "abc" and id 3 as true, this builds TokenInfo("abc",
        // false, true, null, false).
        return new TokenInfo(stringValue, flag2, flag3, binder, flag5);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new TokenInfo[size];
    }
}
