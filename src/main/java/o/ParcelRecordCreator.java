/*
 * Writes and reads ParcelRecord objects in the SafeParcel format: an object header followed by
 * fields tagged with ids. writeParcelRecord and createFromParcel must agree on the ids: 2 is the
 * primary text, 3 the payload, 4 the secondary text and 5 the long value.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelRecordCreator implements Parcelable.Creator
{
    static void writeParcelRecord(final ParcelRecord record, final Parcel parcel, final int n) {
        // The position returned here is passed to finishObjectHeader after all fields are written,
        // which closes the object.
        final int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeStringField(parcel, 2, record.primaryText, false);
        ParcelWriter.writeParcelableField(parcel, 3, record.payload, n, false);
        ParcelWriter.writeStringField(parcel, 4, record.secondaryText, false);
        ParcelWriter.writeLongField(parcel, 5, record.longValue);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // validateObjectHeader yields the end position of this object, and fields are read until
        // the data position reaches it.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0L;
        java.lang.String secondaryText = null;
        PayloadParcel payload = null;
        java.lang.String primaryText = null;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Unknown field ids are skipped, so a parcel with extra fields still reads. A
                // field that is absent keeps its default: null for the texts and payload, 0L for
                // the long value.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 2: {
                    primaryText = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    payload = SafeParcelReader.createParcelable(parcel, header, PayloadParcel.CREATOR);
                    continue;
                }
                case 4: {
                    secondaryText = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 5: {
                    longValue = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
            }
        }
        // Confirms that reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelRecord(primaryText, payload, secondaryText, longValue);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ParcelRecord[n];
    }
}
