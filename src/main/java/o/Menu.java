/*
 * Holds five immutable values (a type code, two flags, a count and an index) and writes them into
 * an Android Parcel as a length-prefixed block of tagged ints, with the MenuCreator in CREATOR
 * serving as the Parcelable.Creator for this type. The accessors return the stored values
 * unchanged.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class Menu extends ParcelableBase {
    public static final Parcelable.Creator<Menu> CREATOR = new MenuCreator();
    
    final int type;
    
    public final boolean enabled;
    
    private final boolean visible;
    
    private final int count;
    
    private final int index;
    
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // header marker followed by a length slot that is filled in at the end
        parcel.writeInt(-45243);
        // Placeholder for the block length, written as four bytes ending exactly at start, which
        // is why the back-patch below seeks to start - 4.
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // each field is written as (field id << 16 | 4) followed by its value
        parcel.writeInt(262145);
        parcel.writeInt(type);
        parcel.writeInt(262146);
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeInt(262147);
        parcel.writeInt(visible ? 1 : 0);
        parcel.writeInt(262148);
        parcel.writeInt(count);
        parcel.writeInt(262149);
        parcel.writeInt(index);
        // Back-patch the length: five tag/value pairs make ten ints, so end - start is 40 bytes.
        // The position is then restored so later writes append after the block instead of
        // overwriting it.
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
    
    public final int type() {
        return type;
    }
    
    public final boolean isVisible() {
        return visible;
    }
    
    public final boolean isEnabled() {
        return enabled;
    }
    
    public final int index() {
        return index;
    }
    
    public final int count() {
        return count;
    }
    
    public Menu(int type, boolean enabled, boolean visible, int count, int index) {
        this.type = type;
        this.enabled = enabled;
        this.visible = visible;
        this.count = count;
        this.index = index;
    }
}
