/*
 * Parcelable carrying an int code and a nullable Entry list. writeToParcel writes a two-int
 * header, then the fields, then goes back and fills in the header's length int; CREATOR rebuilds
 * instances from a Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;

public final class EntryListParcel extends BaseParcelable {
    public static final Parcelable.Creator<EntryListParcel> CREATOR = new EntryListParcelCreator();
    public final int code;
    @Nullable
    public List<Entry> entries;

    public EntryListParcel(int code, @Nullable List<Entry> list) {
        this.code = code;
        this.entries = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header with a length placeholder, patched once all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int headerStart = parcel.dataPosition();
        int code = this.code;
        // field 1: int, 4 bytes
        parcel.writeInt(262145);
        parcel.writeInt(code);
        ParcelFieldWriter.writeParcelableListField(parcel, 2, this.entries, false);
        int headerEnd = parcel.dataPosition();
        // headerStart - 4 is the slot of the zero written just before headerStart was taken, and
        // the stored length covers only the fields: if fields run from position 8 to 40, it stores
        // 32.
        parcel.setDataPosition(headerStart - 4);
        parcel.writeInt(headerEnd - headerStart);
        parcel.setDataPosition(headerEnd);
    }
}
