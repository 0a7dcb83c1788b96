/*
 * Builds a SessionInfo from a parcel in the safe-parcel layout. It takes an end position from
 * SafeParcelReader.DT_, then reads one field header after another until the parcel position
 * reaches that end. The field id from each header picks the reader for that field. The end is
 * passed to DE_ before the result is built.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.DT_(parcel);
        // These defaults stay in place for any field missing from the parcel: false for both
        // flags, null for the string and the binder.
        boolean firstFlag = false;
        java.lang.String text = null;
        IBinder binder = null;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.DM_(parcel);
            // Field ids: 1 = string, 2 = binder, 3 and 4 = flags; anything else is skipped
            switch (SafeParcelReader.isWrapperType(header)) {
                case 1:
                    text = SafeParcelReader.DA_(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.DN_(parcel, header);
                    break;
                case 3:
                    firstFlag = SafeParcelReader.DF_(parcel, header);
                    break;
                case 4:
                    secondFlag = SafeParcelReader.DF_(parcel, header);
                    break;
                default:
                    SafeParcelReader.DS_(parcel, header);
                    break;
            }
        }
        SafeParcelReader.DE_(parcel, end);
        return new SessionInfo(text, binder, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Supplies correctly typed SessionInfo arrays with every slot null, as Parcelable.Creator
        // requires.
        return new SessionInfo[size];
    }
}
