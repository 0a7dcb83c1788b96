/*
 * Immutable record of an item with times, text fields, flags and tags; it is written to a Parcel
 * as numbered fields and rebuilt through CREATOR. One package constructor checks the id, turns an
 * empty title into null, and drops the legacy time and owner. The other constructor copies every
 * argument as given. writeToParcel places all fields between a header begin and finish, each under
 * a fixed id that the reader must match.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class ParcelableRecord extends BaseParcelable {
    /**
     * ParcelableRecordCreator rebuilds records from a parcel, so it has to use the same field ids
     * as writeToParcel.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
    public final boolean allDay;
    public final boolean archived;
    public final java.lang.String category;
    public final java.lang.String color;
    public final long createdTime;
    public final java.lang.String description;
    public final boolean enabled;
    public final long endTime;
    /**
     * A boxed Boolean, so null is a third value besides true and false; it is written as field 21
     * with writeBooleanObject.
     */
    public final Boolean flag;
    public final java.lang.String id;
    public final java.lang.String imageUrl;
    @Deprecated
    public final long legacyTime;
    public final java.lang.String location;
    public final java.lang.String note;
    public final java.lang.String owner;
    public final boolean repeating;
    public final long reminderTime;
    public final java.lang.String source;
    public final long sortOrder;
    public final long startTime;
    public final int status;
    public final java.lang.String timeZone;
    public final java.lang.String title;
    /**
     * Raw List, written as a string list under field 23.
     */
    public final List tags;
    public final long updatedTime;
    public final boolean visible;

    ParcelableRecord(java.lang.String id, java.lang.String title, java.lang.String description, long reminderTime, java.lang.String imageUrl, long startTime, long endTime, java.lang.String location, boolean allDay, boolean repeating, java.lang.String timeZone, long legacyTime, long createdTime, int status, boolean enabled, boolean visible, java.lang.String note, Boolean flag, long updatedTime, List tags, java.lang.String owner, java.lang.String color, java.lang.String category, java.lang.String source, boolean archived, long sortOrder) {
        // Validates the id before any field is set; the other constructor does not make this
        // check.
        ArgumentChecks.checkString(id);
        this.id = id;
        // TextUtils.isEmpty is true for both null and "", so either one becomes a null title; " "
        // with a space has length 1 and is kept.
        if (TextUtils.isEmpty(title)) {
            title = null;
        }
        this.title = title;
        this.description = description;
        this.reminderTime = reminderTime;
        this.imageUrl = imageUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.location = location;
        this.allDay = allDay;
        this.repeating = repeating;
        this.timeZone = timeZone;
        // The passed legacy time and owner are not kept by this constructor.
        this.legacyTime = 0;
        this.createdTime = createdTime;
        this.status = status;
        this.enabled = enabled;
        this.visible = visible;
        this.note = note;
        this.flag = flag;
        this.updatedTime = updatedTime;
        this.tags = tags;
        this.owner = null;
        this.color = color;
        this.category = category;
        this.source = source;
        this.archived = archived;
        this.sortOrder = sortOrder;
    }

    /**
     * Parameter order differs from the first constructor: here reminderTime follows repeating
     * instead of description, so callers must match the signature they use.
     */
    ParcelableRecord(java.lang.String id, java.lang.String title, java.lang.String description, java.lang.String imageUrl, long startTime, long endTime, java.lang.String location, boolean allDay, boolean repeating, long reminderTime, java.lang.String timeZone, long legacyTime, long createdTime, int status, boolean enabled, boolean visible, java.lang.String note, Boolean flag, long updatedTime, List tags, java.lang.String owner, java.lang.String color, java.lang.String category, java.lang.String source, boolean archived, long sortOrder) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.reminderTime = reminderTime;
        this.imageUrl = imageUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.location = location;
        this.allDay = allDay;
        this.repeating = repeating;
        this.timeZone = timeZone;
        this.legacyTime = legacyTime;
        this.createdTime = createdTime;
        this.status = status;
        this.enabled = enabled;
        this.visible = visible;
        this.note = note;
        this.flag = flag;
        this.updatedTime = updatedTime;
        this.tags = tags;
        this.owner = owner;
        this.color = color;
        this.category = category;
        this.source = source;
        this.archived = archived;
        this.sortOrder = sortOrder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here is handed to finishHeader at the end, so every field
        // write has to stay between the two calls.
        int headerStart = ParcelWriter.beginHeader(parcel);
        // Field ids run from 2 to 29, with 17 and 20 unused; an id must not be changed or reused,
        // since CREATOR finds each field by it.
        ParcelWriter.writeString(parcel, 2, this.id, false);
        ParcelWriter.writeString(parcel, 3, this.title, false);
        ParcelWriter.writeString(parcel, 4, this.description, false);
        ParcelWriter.writeString(parcel, 5, this.imageUrl, false);
        ParcelWriter.writeLong(parcel, 6, this.startTime);
        ParcelWriter.writeLong(parcel, 7, this.endTime);
        ParcelWriter.writeString(parcel, 8, this.location, false);
        ParcelWriter.writeBoolean(parcel, 9, this.allDay);
        ParcelWriter.writeBoolean(parcel, 10, this.repeating);
        ParcelWriter.writeLong(parcel, 11, this.reminderTime);
        ParcelWriter.writeString(parcel, 12, this.timeZone, false);
        ParcelWriter.writeLong(parcel, 13, this.legacyTime);
        ParcelWriter.writeLong(parcel, 14, this.createdTime);
        ParcelWriter.writeInt(parcel, 15, this.status);
        ParcelWriter.writeBoolean(parcel, 16, this.enabled);
        ParcelWriter.writeBoolean(parcel, 18, this.visible);
        ParcelWriter.writeString(parcel, 19, this.note, false);
        ParcelWriter.writeBooleanObject(parcel, 21, this.flag, false);
        ParcelWriter.writeLong(parcel, 22, this.updatedTime);
        ParcelWriter.writeStringList(parcel, 23, this.tags, false);
        ParcelWriter.writeString(parcel, 24, this.owner, false);
        ParcelWriter.writeString(parcel, 25, this.color, false);
        ParcelWriter.writeString(parcel, 26, this.category, false);
        ParcelWriter.writeString(parcel, 27, this.source, false);
        ParcelWriter.writeBoolean(parcel, 28, this.archived);
        ParcelWriter.writeLong(parcel, 29, this.sortOrder);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
