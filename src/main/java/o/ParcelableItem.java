/*
 * Parcelable base holding a URI, a tag list, three strings and an image adapter. The constructor
 * reads the fields in exactly the order writeToParcel writes them, so the two methods must change
 * together.
 */
package o;

import android.net.Uri;
import android.os.Parcel;

import java.util.Collections;
import java.util.List;

public abstract class ParcelableItem<P extends ParcelableItem, E>
implements ParcelableModel {
    public final Uri uri;
    private final List<java.lang.String> tags;
    private final java.lang.String title;
    private final java.lang.String subtitle;
    private final java.lang.String footer;
    public final ArrayTypeAdapter image;

    protected ParcelableItem(Parcel parcel) {
        this.uri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        List<java.lang.String> list = new java.util.ArrayList<>();
        parcel.readStringList(list);
        // An empty list read back becomes null, and a non-empty list is wrapped as unmodifiable.
        this.tags = list.size() == 0 ? null : Collections.unmodifiableList(list);
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.footer = parcel.readString();
        // The image is rebuilt through a fresh builder, copying only dispatchDisplayHint from the
        // parceled adapter. When no adapter was written, the builder keeps its defaults.
        ArrayTypeAdapter.dispatchDisplayHint builder = new ArrayTypeAdapter.dispatchDisplayHint();
        ArrayTypeAdapter adapter = (ArrayTypeAdapter)parcel.readParcelable(ArrayTypeAdapter.class.getClassLoader());
        if (adapter != null) {
            builder.ArrayList = adapter.dispatchDisplayHint;
        }
        this.image = new ArrayTypeAdapter(builder, (byte) 0);
    }

    @Override
    public int describeContents() {
        // Returns 0: no special objects such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.uri, 0);
        parcel.writeStringList(this.tags);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.footer);
        parcel.writeParcelable(this.image, 0);
    }
}
