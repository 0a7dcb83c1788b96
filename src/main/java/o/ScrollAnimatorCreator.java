/*
 * Parcelable creator that rebuilds a ScrollAnimator from a SafeParcelReader-formatted parcel. It
 * reads field headers by id until the object's end position, then builds the object from whatever
 * was read.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class ScrollAnimatorCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        java.lang.String str = null;
        int end = SafeParcelReader.DT_(parcel);
        // Fields absent from the parcel keep these defaults, and the string stays null.
        ScrollInfo scrollInfo = ScrollAnimator.DEFAULT_INFO;
        List list = ScrollAnimator.DEFAULT_ITEMS;
        while (parcel.dataPosition() < end) {
            int readFieldHeader = SafeParcelReader.DM_(parcel);
            switch (SafeParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    scrollInfo = SafeParcelReader.Dz_(parcel, readFieldHeader, ScrollInfo.CREATOR);
                    break;
                case 2:
                    list = SafeParcelReader.DD_(parcel, readFieldHeader, ProxyInfo.CREATOR);
                    break;
                case 3:
                    str = SafeParcelReader.DA_(parcel, readFieldHeader);
                    break;
                // Unknown field ids are passed to DS_, and the loop continues with the next
                // header.
                default:
                    SafeParcelReader.DS_(parcel, readFieldHeader);
                    break;
            }
        }
        SafeParcelReader.DE_(parcel, end);
        return new ScrollAnimator(scrollInfo, list, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ScrollAnimator[i];
    }
}
