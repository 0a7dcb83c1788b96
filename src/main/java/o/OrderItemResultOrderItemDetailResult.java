/*
 * Writes a model holding a Menu, two flags, an int code and two int arrays into a Parcel as tagged
 * fields. Each field starts with a header word. Fixed-size fields carry their length in that word,
 * while the Menu and the arrays get a zero placeholder that is overwritten with the real byte
 * count once the value is written. The whole object is wrapped the same way, and the Menu writes
 * itself through its own writeToParcel. Null fields are left out entirely, and CREATOR supplies
 * the reading side.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class OrderItemResultOrderItemDetailResult extends ParcelableModel {
    public static final Parcelable.Creator<OrderItemResultOrderItemDetailResult> CREATOR = new OrderItemResultOrderItemDetailResultCreator();
    private final Menu menu;
    private final boolean enabled;
    private final boolean selected;
    private final int[] ids;
    private final int code;
    private final int[] values;

    // Each header word holds the field id in its low 16 bits and the length in its high 16 bits;
    // 0xFFFF there means the length follows and is filled in once the value is written.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The high half of this word is 0xFFFF, so the zero after it is the length placeholder for
        // the whole object, patched after the last field.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int objectStart = parcel.dataPosition();
        Parcelable menu = this.menu;
        if (menu != null) {
            // -65535 is 0xFFFF0001: field 1, with its length to follow.
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            menu.writeToParcel(parcel, flags);
            int fieldEnd = parcel.dataPosition();
            // Steps back 4 bytes to the placeholder, stores the byte count written since, then
            // returns to the end so the next field follows.
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        int enabled = this.enabled ? 1 : 0;
        // 262146 is 0x00040002: field 2 with a fixed 4-byte length, so the boolean is written as
        // one int; 262147 and 262149 do the same for fields 3 and 5.
        parcel.writeInt(262146);
        parcel.writeInt(enabled);
        int selected = this.selected ? 1 : 0;
        parcel.writeInt(262147);
        parcel.writeInt(selected);
        int[] ids = this.ids;
        if (ids != null) {
            parcel.writeInt(-65532);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            // writeIntArray writes the count and then each element, so an array of 3 ints patches
            // the length as 16 bytes.
            parcel.writeIntArray(ids);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        int code = this.code;
        parcel.writeInt(262149);
        parcel.writeInt(code);
        int[] values = this.values;
        if (values != null) {
            parcel.writeInt(-65530);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeIntArray(values);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        int objectEnd = parcel.dataPosition();
        // objectStart - 4 is the object placeholder that follows the first header.
        parcel.setDataPosition(objectStart - 4);
        parcel.writeInt(objectEnd - objectStart);
        parcel.setDataPosition(objectEnd);
    }

    public final Menu getMenu() {
        return this.menu;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * The arrays are returned as stored, not copied, so changes by a caller show up in this object
     * and in later parcels.
     */
    public final int[] getValues() {
        return this.values;
    }

    public final int[] getIds() {
        return this.ids;
    }

    public final int getCode() {
        return this.code;
    }

    public OrderItemResultOrderItemDetailResult(Menu menu, boolean enabled, boolean selected, int[] ids, int code, int[] values) {
        this.menu = menu;
        this.enabled = enabled;
        this.selected = selected;
        this.ids = ids;
        this.code = code;
        this.values = values;
    }
}
