/*
 * Rebuilds an ApiFeature from a parcel by reading fields up to the end position given by DT_. It
 * then passes the string, int and long to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.DT_(parcel);
        // Defaults for fields absent from the parcel: str null, i 0, j -1.
        long j = -1L;
        java.lang.String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.DM_(parcel);
            switch (SafeParcelReader.isWrapperType(header)) {
                case 1:
                    str = SafeParcelReader.DA_(parcel, header);
                    break;
                case 2:
                    i = SafeParcelReader.DO_(parcel, header);
                    break;
                case 3:
                    j = SafeParcelReader.DQ_(parcel, header);
                    break;
                // Headers that select no case go to DS_ and change no field.
                default:
                    SafeParcelReader.DS_(parcel, header);
                    break;
            }
        }
        SafeParcelReader.DE_(parcel, end);
        return new ApiFeature(str, i, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ApiFeature[i];
    }
}
