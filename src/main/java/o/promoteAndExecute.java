/*
 * Rebuilds an APIGuardInitializationCallback from a parcel by reading fields tagged with ids 1 to
 * 5 until the position returned by SafeParcelReader.DT_ is reached. Ids absent from the parcel
 * leave their defaults of 0, null or false, and a repeated id overwrites the earlier value.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class promoteAndExecute implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.DT_(parcel);
        IBinder iBinder = null;
        toMicros micros = null;
        boolean firstFlag = false;
        int number = 0;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.DM_(parcel);
            // The field id taken from the header picks the target local; any other id is passed to
            // DS_ instead of a reader.
            switch (SafeParcelReader.isWrapperType(header)) {
                case 1:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    micros = SafeParcelReader.createParcelable(parcel, header, toMicros.CREATOR);
                    break;
                case 4:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.DS_(parcel, header);
                    break;
            }
        }
        SafeParcelReader.DE_(parcel, end);
        // The constructor takes the values in the order int, binder, micros and then the two
        // flags, which matches ids 1 through 5.
        return new APIGuardInitializationCallback(number, iBinder, micros, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new APIGuardInitializationCallback[i];
    }
}
