/*
 * Rebuilds a Maps CameraPosition from a safe-parcel Parcel. It reads tagged fields until the
 * parcel position reaches a precomputed end, then builds the position from the values it
 * collected. newArray supplies the typed array that the Parcelable.Creator contract requires.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // The returned end bounds the field loop. Fields absent from the parcel keep these
        // defaults, so a missing target stays null and each missing float stays 0.
        int end = SafeParcelReader.DT_(parcel);
        float zoom = 0.0F;
        float bearing = 0.0F;
        LatLng target = null;
        float tilt = 0.0F;
        do
        {
            if (parcel.dataPosition() >= end)
            {
                break;
            }
            int header = SafeParcelReader.DM_(parcel);
            switch (SafeParcelReader.isWrapperType(header))
            {
            default:
                // Any other tag is handed to DS_ along with its header instead of failing the
                // read.
                SafeParcelReader.DS_(parcel, header);
                break;

            case 2:
                target = SafeParcelReader.Dz_(parcel, header, LatLng.CREATOR);
                break;

            case 3:
                zoom = SafeParcelReader.DK_(parcel, header);
                break;

            case 4:
                tilt = SafeParcelReader.DK_(parcel, header);
                break;

            case 5:
                bearing = SafeParcelReader.DK_(parcel, header);
                break;
            }
        } while (true);
        SafeParcelReader.DE_(parcel, end);
        return new CameraPosition(target, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new CameraPosition[i];
    }
}
