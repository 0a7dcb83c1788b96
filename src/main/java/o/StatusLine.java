/*
 * Carries item states, ids, entry states, a status and flags across an Android Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them (items, ids, entries,
 * status, flags), so reordering or adding a field on one side without the other shifts and
 * corrupts every later value.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class StatusLine
implements Parcelable {
    public static final Parcelable.Creator<StatusLine> CREATOR = new Parcelable.Creator(){

        public final Object[] newArray(int n) {
            return new StatusLine[n];
        }

        public final Object createFromParcel(Parcel parcel) {
            return new StatusLine(parcel);
        }
    };
    ItemState[] items;
    int flags;
    int[] ids;
    EntryState[] entries;
    /**
     * Stays -1 for instances built with the empty constructor.
     */
    int status = -1;

    public final int describeContents() {
        return 0;
    }

    public StatusLine() {
    }

    public StatusLine(Parcel parcel) {
        this.items = parcel.createTypedArray(ItemState.CREATOR);
        this.ids = parcel.createIntArray();
        this.entries = parcel.createTypedArray(EntryState.CREATOR);
        this.status = parcel.readInt();
        this.flags = parcel.readInt();
    }

    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeTypedArray(this.items, n);
        parcel.writeIntArray(this.ids);
        parcel.writeTypedArray(this.entries, n);
        parcel.writeInt(this.status);
        parcel.writeInt(this.flags);
    }
}
