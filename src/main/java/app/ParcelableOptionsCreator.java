/*
 * Rebuilds a ParcelableOptions from a Parcel in the safe-parcel layout. The creator reads an end
 * position first, then loops over field headers up to it. It stores the five known field ids in
 * locals that start at defaults, passes them to the constructor, and skips every other id.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop compares dataPosition against this value, so it marks where this object's
        // fields end.
        int shouldScaleDown = SafeParcelReader.DT_(parcel);
        // These defaults survive for any field id absent from the parcel, e.g. a parcel carrying
        // only id 2 yields true, that value, 0.0f, Long.MAX_VALUE and Integer.MAX_VALUE.
        float manualInactivitySecs = 0.0f;
        long manualMaxDurationSecs = 50;
        boolean fetchOnlyIfActive = true;
        long dpiSetIntervalSecs = Long.MAX_VALUE;
        int manualDpiSetting = Integer.MAX_VALUE;
        while (parcel.dataPosition() < shouldScaleDown) {
            int readHeader = SafeParcelReader.DM_(parcel);
            // Ids map in the order 1 to 5 to the locals, which differs from the constructor's
            // argument order.
            switch (SafeParcelReader.isWrapperType(readHeader)) {
                case 1:
                    fetchOnlyIfActive = SafeParcelReader.DF_(parcel, readHeader);
                    break;
                case 2:
                    manualMaxDurationSecs = SafeParcelReader.DQ_(parcel, readHeader);
                    break;
                case 3:
                    manualInactivitySecs = SafeParcelReader.DK_(parcel, readHeader);
                    break;
                case 4:
                    dpiSetIntervalSecs = SafeParcelReader.DQ_(parcel, readHeader);
                    break;
                case 5:
                    manualDpiSetting = SafeParcelReader.DO_(parcel, readHeader);
                    break;
                default:
                    // Unrecognized ids are handed to DS_ with their header rather than stored.
                    SafeParcelReader.DS_(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.DE_(parcel, shouldScaleDown);
        return new ParcelableOptions(fetchOnlyIfActive, manualMaxDurationSecs, manualInactivitySecs, dpiSetIntervalSecs, manualDpiSetting);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableOptions[size];
    }
}
