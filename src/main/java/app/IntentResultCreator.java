/*
 * Rebuilds an IntentResult from a parcel written in the SafeParcel format. It reads the object
 * header to learn where the object ends, then reads field headers until it reaches that position.
 * Fields 1 and 2 are ints and field 3 is an Intent; a field that is absent keeps 0 or null.
 */
package app;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntentResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int fd = SafeParcelReader.validateObjectHeader(parcel);
        int firstValue = 0;
        Intent intent = null;
        int secondValue = 0;
        
        while (parcel.dataPosition() < fd) {
            int request = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(request)) {
                case 1:
                    firstValue = SafeParcelReader.readInt(parcel, request);
                    break;
                case 2:
                    secondValue = SafeParcelReader.readInt(parcel, request);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, request, Intent.CREATOR);
                    break;
                // Unknown field ids are skipped, so a parcel that carries extra fields still
                // decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, request);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, fd);
        return new IntentResult(firstValue, secondValue, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentResult[size];
    }
}
