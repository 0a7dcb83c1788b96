/*
 * Rebuilds a ParcelRecord from a safe-parcel. validateObjectHeader returns the end position, and
 * each field header read before that position is dispatched by field id: 1 is a Bundle, 2 a
 * ParcelEntry array, 3 an int and 4 a ParcelConfig. A field that never appears keeps its null or 0
 * starting value. Any other id is skipped.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        ParcelConfig parcelConfig = null;
        ParcelEntry[] entries = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    entries = SafeParcelReader.createTypedArray(parcel, header, ParcelEntry.CREATOR);
                    break;
                case 3:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    parcelConfig =
                            SafeParcelReader.createParcelable(parcel, header, ParcelConfig.CREATOR);
                    break;
                default:
                    // Skipping advances past the field's payload, so the next readHeader starts on
                    // a real header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end and fails otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(bundle, entries, i, parcelConfig);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelRecord[i];
    }
}
