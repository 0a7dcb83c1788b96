/*
 * Carries a bitmap, a uri, a flag and a text string through a Parcel, on top of ParcelableState's
 * own data. The constructor and writeToParcel handle these fields in the same order, after the
 * superclass part, and CREATOR rebuilds instances through that constructor.
 */
package o;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class BitmapUriState extends ParcelableState
{

    BitmapUriState(Parcel parcel)
    {
        super(parcel);
        bitmap = (Bitmap)parcel.readParcelable(Bitmap.class.getClassLoader());
        uri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        // The flag travels as one byte: writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        boolean value;
        if (parcel.readByte() != 0)
        {
            value = true;
        } else
        {
            value = false;
        }
        this.flag = value;
        text = parcel.readString();
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(bitmap, 0);
        parcel.writeParcelable(uri, 0);
        parcel.writeByte((byte)(flag ? 1 : 0));
        parcel.writeString(text);
    }

    /**
     * The platform uses this to rebuild instances, and typed arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<BitmapUriState> CREATOR = new Parcelable.Creator() {

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            return new BitmapUriState(parcel);
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new BitmapUriState[i];
        }
    };
    private final Bitmap bitmap;
    private final boolean flag;
    public final Uri uri;
    private final java.lang.String text;

}
