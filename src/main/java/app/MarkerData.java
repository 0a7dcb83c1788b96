/*
 * Holds one map marker's settings and writes them to a Parcel as a tagged record. The record is a
 * header, then a length slot filled in afterwards, then each field prefixed by an int giving its
 * id and byte size.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerData extends ParcelableBase {
    public static final Parcelable.Creator<MarkerData> CREATOR = new MarkerDataCreator();
    private float anchorX = 0.5f;
    private float anchorY = 1.0f;
    private boolean visible = true;
    private boolean flat = false;
    private float rotation = 0.0f;
    private float infoAnchorX = 0.5f;
    private float infoAnchorY = 0.0f;
    private float alpha = 1.0f;
    public LatLng position;
    private String title;
    private String snippet;
    public IconHandle icon;
    private boolean draggable;
    private float zIndex;

    public MarkerData() {
    }

    /**
     * Arguments follow the field ids 2 through 15 used by writeToParcel, in order: position,
     * title, snippet, icon binder, both anchors, draggable, visible, flat, and then the remaining
     * floats.
     */
    MarkerData(LatLng latLng, String str, String str2, IBinder iBinder, float f, float f2, boolean z, boolean z2, boolean z3, float f3, float f4, float f5, float f6, float f7) {
        this.position = latLng;
        this.title = str;
        this.snippet = str2;
        // A null binder leaves the marker without an icon; otherwise the binder is wrapped back
        // into an IObjectWrapper proxy.
        if (iBinder == null) {
            this.icon = null;
        } else {
            this.icon = new IconHandle(IObjectWrapper.Stub.asInterface(iBinder));
        }
        this.anchorX = f;
        this.anchorY = f2;
        this.draggable = z;
        this.visible = z2;
        this.flat = z3;
        this.rotation = f3;
        this.infoAnchorX = f4;
        this.infoAnchorY = f5;
        this.alpha = f6;
        this.zIndex = f7;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header; the length placeholder is patched in at the end.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Offset just past the length slot; the field bytes are counted from here.
        int dataPosition = parcel.dataPosition();
        ParcelWriter.writeParcelableField(parcel, 2, this.position, i, false);
        ParcelWriter.writeStringField(parcel, 3, this.title, false);
        ParcelWriter.writeStringField(parcel, 4, this.snippet, false);
        IconHandle iconHandle = this.icon;
        // Writes a null binder when no icon is set, matching the constructor's null check.
        ParcelWriter.writeStrongBinderField(parcel, 5, iconHandle == null ? null : iconHandle.wrapper.asBinder(), false);
        // Each field header below is (size 4 << 16) | field id.
        float f = this.anchorX;
        // For example, 262150 is 0x40006, which is size 4 and field id 6, the field that holds
        // anchorX.
        parcel.writeInt(262150);
        parcel.writeFloat(f);
        f = this.anchorY;
        parcel.writeInt(262151);
        parcel.writeFloat(f);
        // Booleans are written as int 1 or 0 in four-byte fields.
        int z = this.draggable ? 1 : 0;
        parcel.writeInt(262152);
        parcel.writeInt(z);
        z = this.visible ? 1 : 0;
        parcel.writeInt(262153);
        parcel.writeInt(z);
        z = this.flat ? 1 : 0;
        parcel.writeInt(262154);
        parcel.writeInt(z);
        f = this.rotation;
        parcel.writeInt(262155);
        parcel.writeFloat(f);
        f = this.infoAnchorX;
        parcel.writeInt(262156);
        parcel.writeFloat(f);
        f = this.infoAnchorY;
        parcel.writeInt(262157);
        parcel.writeFloat(f);
        f = this.alpha;
        parcel.writeInt(262158);
        parcel.writeFloat(f);
        f = this.zIndex;
        parcel.writeInt(262159);
        parcel.writeFloat(f);
        int endPosition = parcel.dataPosition();
        // Steps back to the zero length slot and stores the size of the fields alone, so 80 bytes
        // of fields gives 80. It then restores the cursor to the end so later writes append.
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(endPosition - dataPosition);
        parcel.setDataPosition(endPosition);
    }
}
