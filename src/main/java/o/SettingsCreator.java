/*
 * Parcelable.Creator that rebuilds setSettings from a safe-parcel encoded Parcel.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        // The returned end position bounds the field loop and is passed to the final DE_ check.
        int end = SafeParcelReader.DT_(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The (char) cast keeps the low 16 bits of the header, which select the field. Field 2
            // is read as a Bundle, and unknown fields are skipped, so newer writers do not break
            // reading. If field 2 is absent, setSettings gets null.
            switch ((char) header) {
                case 2:
                    bundle = SafeParcelReader.Dx_(parcel, header);
                    break;
                default:
                    SafeParcelReader.DS_(parcel, header);
                    break;
            }
        }
        SafeParcelReader.DE_(parcel, end);
        return new setSettings(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new setSettings[i];
    }
}
