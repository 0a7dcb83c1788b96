/*
 * Parcelable result carrying a Bundle, an ItemDetail array, an int status and an OrderDetail.
 * writeToParcel writes them as a header-framed object with numbered fields, and CREATOR rebuilds
 * them.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends BaseParcelable
{
    public static final Parcelable.Creator<ParcelableResult> CREATOR;
    Bundle bundle;
    ItemDetail[] items;
    OrderDetail detail;
    int status;
    
    public ParcelableResult() {
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The position returned here must be passed to finishObjectHeader after the last field to
        // close the frame.
        final int header = ParcelWriter.beginObjectHeader(parcel);
        // Each value is tagged with its own field id, from 1 to 4.
        ParcelWriter.writeBundle(parcel, 1, this.bundle, false);
        ParcelWriter.writeTypedArray(parcel, 2, this.items, flags, false);
        ParcelWriter.writeInt(parcel, 3, this.status);
        ParcelWriter.writeParcelable(parcel, 4, this.detail, flags, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
    
    ParcelableResult(final Bundle bundle, final ItemDetail[] items, final int status, final OrderDetail detail) {
        this.bundle = bundle;
        this.items = items;
        this.status = status;
        this.detail = detail;
    }
    
    static {
        CREATOR = new ParcelableResultCreator();
    }
}
