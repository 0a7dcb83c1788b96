/*
 * Parcelable creator that rebuilds a BundleHolder from a safe-parcel object, reading field 2 as
 * its bundle and skipping every other field.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CacheCacheResponseBody1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Other ids are skipped, so a parcel with extra fields still reads. If field 2 appears
            // twice, the last one wins; if it never appears, the bundle stays null.
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BundleHolder(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BundleHolder[i];
    }
}
