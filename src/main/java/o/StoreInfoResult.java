/*
 * Decodes a SafeParcel-format Parcel into an Http2ConnectionListenerCompanion and supplies typed
 * arrays for the Parcelable.Creator contract.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StoreInfoResult
implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int value = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ParcelItem item = null;
        // Walks field headers until the declared end offset: field 1 is an int, field 2 a
        // ParcelItem, and unknown ids are skipped so extra fields do not break reading.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 1: {
                    value = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                // Case 2 falls out of the switch to the createParcelable call below; every other
                // case continues the loop and never reaches it.
                case 2: 
            }
            item = SafeParcelReader.createParcelable(parcel, header, ParcelItem.CREATOR);
        }
        // Throws if reading stopped short of or past the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Http2ConnectionListenerCompanion(value, item);
    }

    public final Object[] newArray(int n) {
        return new Http2ConnectionListenerCompanion[n];
    }
}
