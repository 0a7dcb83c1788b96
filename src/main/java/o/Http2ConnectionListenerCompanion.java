/*
 * Parcelable holder of a version code and a compareTo value. It is written with
 * ClassCircularityError's header helpers and recreated through the StoreInfoResult creator.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class Http2ConnectionListenerCompanion extends toChronoUnit
{
    public static final Parcelable.Creator<Http2ConnectionListenerCompanion> CREATOR = new StoreInfoResult();

    final int versionCode;
    final compareTo details;

    Http2ConnectionListenerCompanion(int versionCode, compareTo details)
    {
        this.versionCode = versionCode;
        this.details = details;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // The header is opened before the fields and closed with the position it returned.
        // versionCode is written under id 1 and details under id 2.
        int headerPosition = ClassCircularityError.beginObjectHeader(parcel);
        ClassCircularityError.writeIntField(parcel, 1, versionCode);
        ClassCircularityError.writeParcelableField(parcel, 2, details, flags, false);
        ClassCircularityError.finishObjectHeader(parcel, headerPosition);
    }
}
