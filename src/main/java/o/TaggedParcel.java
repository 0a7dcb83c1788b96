/*
 * Reads and writes tagged fields in an Android Parcel, with each field framed by a length int and
 * a tag int. On write, beginTag closes the previous frame, records where its length slot sits and
 * writes the frame header, and finishTag patches that slot with the frame's size. On read, hasTag
 * walks frames forward from position, jumping by each stored length; position never moves back, so
 * tags must be asked for in increasing string order. createNested opens a child reader or writer
 * over part of the same Parcel, and the typed read and write methods pass straight through to the
 * Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class TaggedParcel extends ParcelWriter {
    /**
     * Maps each begun tag to the Parcel position of its length slot, which finishTag reads back.
     */
    private final SparseIntArray offsets;
    private int currentTag;
    /**
     * Tag of the frame that hasTag read last; it is -1 before any frame is read.
     */
    private int nextTag;
    private final int endPosition;
    private final Parcel parcel;
    /**
     * Start of the next unread frame for hasTag; it begins at startPosition and only moves
     * forward.
     */
    private int position;
    private final java.lang.String prefix;
    private final int startPosition;

    private TaggedParcel(Parcel parcel, int startPosition, int endPosition, java.lang.String prefix,
            ParcelRegistry<java.lang.String, Method> methodsByName,
            ParcelRegistry<java.lang.String, Method> moreMethodsByName,
            ParcelRegistry<java.lang.String, Class> classesByName) {
        super(methodsByName, moreMethodsByName, classesByName);
        this.offsets = new SparseIntArray();
        this.currentTag = -1;
        this.nextTag = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = this.startPosition;
        this.prefix = prefix;
    }

    /**
     * Covers the Parcel from its current position up to its data size, with empty registries.
     */
    public TaggedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ParcelRegistry<java.lang.String, Method>(),
                new ParcelRegistry<java.lang.String, Method>(), new ParcelRegistry<java.lang.String, Class>());
    }

    @Override
    public final boolean hasTag(int tag) {
        while (this.position < this.endPosition) {
            if (this.nextTag == tag) {
                return true;
            }
            // tags are searched in the order of their decimal strings
            if (java.lang.String.valueOf(this.nextTag).compareTo(java.lang.String.valueOf(tag)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.position);
            int readInt = this.parcel.readInt();
            this.nextTag = this.parcel.readInt();
            // A frame's stored length includes its own two header ints, so adding it lands on the
            // next frame, as in 100 + 12 = 112.
            this.position += readInt;
        }
        if (this.nextTag == tag) {
            return true;
        }
        return false;
    }

    @Override
    public final void beginTag(int tag) {
        // Closing the open frame first lets callers chain beginTag calls without a separate
        // finishTag.
        finishTag();
        this.currentTag = tag;
        this.offsets.put(this.currentTag, this.parcel.dataPosition());
        // Zero placeholder for the frame length, later patched by finishTag.
        writeInt(0);
        writeInt(this.currentTag);
    }

    @Override
    public final void finishTag() {
        int tag = this.currentTag;
        if (tag >= 0) {
            // The length is measured from the length slot itself: a slot at 100 with the position
            // at 112, after the tag and one int, stores 12.
            int offset = this.offsets.get(tag);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(offset);
            this.parcel.writeInt(dataPosition - offset);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    protected final ParcelWriter createNested() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        // The child starts at the write position. Its end is the parent's end if the parent has
        // not scanned yet, and otherwise the start of the frame after the one the parent last
        // found; the same registry objects are passed to it.
        return new TaggedParcel(parcel, dataPosition, this.position == this.startPosition ? this.endPosition : this.position, this.prefix + "  ", this.methodsByName, this.moreMethodsByName, this.classesByName);
    }

    @Override
    public final void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
            return;
        }
        // -1 marks null, and readByteArray turns any negative length back into null.
        this.parcel.writeInt(-1);
    }

    @Override
    public final void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public final void writeString(java.lang.String value) {
        this.parcel.writeString(value);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeBoolean(boolean value) {
        // Stored as an int; readBoolean treats any non-zero value as true.
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    protected final void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    protected final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public final java.lang.String readString() {
        return this.parcel.readString();
    }

    @Override
    public final byte[] readByteArray() {
        int readInt = this.parcel.readInt();
        if (readInt < 0) {
            return null;
        }
        // The leading length written by writeByteArray sizes the buffer that Parcel.readByteArray
        // then fills.
        byte[] bytes = new byte[readInt];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // This class's class loader is used to resolve the Parcelable's class.
        return this.parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }
}
