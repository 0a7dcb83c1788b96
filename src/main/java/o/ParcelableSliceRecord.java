/*
 * Holds names, an item, counters and three slices, and writes them to a Parcel as a framed object
 * with field ids 2 to 12; CREATOR rebuilds instances. The copy constructor copies field
 * references, so the slices and the item are shared with the source.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.Preconditions;

public final class ParcelableSliceRecord extends ParcelableBase {
    /**
     * Android looks up this public static CREATOR to rebuild the object; ParcelableRecordCreator
     * must read the same ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<ParcelableSliceRecord> CREATOR = new ParcelableRecordCreator();
    public long count;
    public boolean enabled;
    public long interval;
    /**
     * firstSlice, thirdSlice and duration are final, so only the constructors set them;
     * secondSlice can be reassigned.
     */
    public final ParcelableSlice firstSlice;
    public ParcelableSlice secondSlice;
    public final ParcelableSlice thirdSlice;
    public java.lang.String label;
    public final long duration;
    public java.lang.String name;
    public java.lang.String tagName;
    public ParcelableItem values;

    ParcelableSliceRecord(java.lang.String name, java.lang.String tagName, ParcelableItem item, long count, boolean enabled, java.lang.String label, ParcelableSlice firstSlice, long interval, ParcelableSlice secondSlice, long duration, ParcelableSlice thirdSlice) {
        this.name = name;
        this.tagName = tagName;
        this.values = item;
        this.count = count;
        this.enabled = enabled;
        this.label = label;
        this.firstSlice = firstSlice;
        this.interval = interval;
        this.secondSlice = secondSlice;
        this.duration = duration;
        this.thirdSlice = thirdSlice;
    }

    ParcelableSliceRecord(ParcelableSliceRecord record) {
        // Fails fast on a null source before any field is read.
        Preconditions.checkNotNull(record);
        this.name = record.name;
        this.tagName = record.tagName;
        this.values = record.values;
        this.count = record.count;
        this.enabled = record.enabled;
        this.label = record.label;
        this.firstSlice = record.firstSlice;
        this.interval = record.interval;
        this.secondSlice = record.secondSlice;
        this.duration = record.duration;
        this.thirdSlice = record.thirdSlice;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginObject must be passed to finishObject after the last field, so every
        // write stays between these two calls.
        int header = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeString(parcel, 3, this.tagName, false);
        // The flags argument is forwarded to the nested parcelables.
        ParcelWriter.writeParcelable(parcel, 4, this.values, i, false);
        ParcelWriter.writeLong(parcel, 5, this.count);
        ParcelWriter.writeBoolean(parcel, 6, this.enabled);
        ParcelWriter.writeString(parcel, 7, this.label, false);
        ParcelWriter.writeParcelable(parcel, 8, this.firstSlice, i, false);
        ParcelWriter.writeLong(parcel, 9, this.interval);
        ParcelWriter.writeParcelable(parcel, 10, this.secondSlice, i, false);
        ParcelWriter.writeLong(parcel, 11, this.duration);
        ParcelWriter.writeParcelable(parcel, 12, this.thirdSlice, i, false);
        ParcelWriter.finishObject(parcel, header);
    }
}
