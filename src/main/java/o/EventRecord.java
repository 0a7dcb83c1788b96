/*
 * Holds an immutable, parcelable record of a named event with its parameters, origin and
 * timestamp. Writing to a parcel is delegated to EventRecordCreator, and an instance of that class
 * is also the CREATOR that reads records back.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventRecord extends BaseParcelable {
    public static final Parcelable.Creator<EventRecord> CREATOR = new EventRecordCreator();
    public final java.lang.String name;
    public final EventParams params;
    public final java.lang.String origin;
    public final long timestamp;

    public EventRecord(java.lang.String name, EventParams params, java.lang.String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    /**
     * Copies name, params and origin from other and replaces only the timestamp. params is shared
     * by reference.
     */
    EventRecord(EventRecord other, long timestamp) {
        Checks.notNull(other);
        this.name = other.name;
        this.params = other.params;
        this.origin = other.origin;
        this.timestamp = timestamp;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.String str = this.origin;
        java.lang.String str2 = this.name;
        java.lang.String valueOf = java.lang.String.valueOf(this.params);
        java.lang.StringBuilder sb = new java.lang.StringBuilder("origin=");
        sb.append(str);
        sb.append(",name=");
        sb.append(str2);
        sb.append(",params=");
        sb.append(valueOf);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        EventRecordCreator.writeToParcel(this, out, flags);
    }
}
