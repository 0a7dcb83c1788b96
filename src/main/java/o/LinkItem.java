/*
 * Parcelable model that adds three deprecated fields (text, label, uri) and a public description
 * to its ParcelableModel base. The parcel constructor and writeToParcel must keep one order: base
 * fields, then text, label, uri, description. Any mismatch shifts every later read.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class LinkItem extends ParcelableModel<LinkItem, Object> {
    /**
     * Android uses this creator to rebuild instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<LinkItem> CREATOR = new Parcelable.Creator<LinkItem>() {
        @Override
        public LinkItem[] newArray(int size) {
            return new LinkItem[size];
        }

        @Override
        public LinkItem createFromParcel(Parcel parcel) {
            return new LinkItem(parcel);
        }
    };
    @Deprecated
    private final java.lang.String label;
    @Deprecated
    private final java.lang.String text;
    @Deprecated
    private final Uri uri;
    public final java.lang.String description;

    @Override
    public final int describeContents() {
        return 0;
    }

    LinkItem(Parcel parcel) {
        super(parcel);
        this.text = parcel.readString();
        this.label = parcel.readString();
        // Reads the Uri with the class loader of Uri so its creator can be found.
        this.uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        this.description = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.text);
        parcel.writeString(this.label);
        parcel.writeParcelable(this.uri, 0);
        parcel.writeString(this.description);
    }
}
