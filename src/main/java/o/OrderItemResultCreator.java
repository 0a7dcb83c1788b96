/*
 * Parcelable creator that rebuilds a ParcelableConfig from a SafeParcel-formatted Parcel. It reads
 * the object header to learn where the object ends, reads fields by id up to that position, then
 * passes them to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OrderItemResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for any field id absent from the parcel: false, 0 and null.
        boolean firstFlag = false;
        boolean secondFlag = false;
        int number = 0;
        Menu menu = null;

        int[] firstArray = null;
        int[] secondArray = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    menu = SafeParcelReader.createParcelable(parcel, header, Menu.CREATOR);
                    break;
                case 2:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstArray = SafeParcelReader.createIntArray(parcel, header);
                    break;
                case 5:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    secondArray = SafeParcelReader.createIntArray(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped, so a parcel carrying extra fields still
                    // reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from field id order: the array with id 4 comes before the int
        // with id 5.
        return new ParcelableConfig(menu, firstFlag, secondFlag, firstArray, number, secondArray);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableConfig[i];
    }
}
