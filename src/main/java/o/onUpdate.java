/*
 * Holds four Http2StreamFramingSource slots and four writePercentDecoded slots, each set to one of
 * two shared defaults rather than to a fresh object.
 */
package o;

public final class onUpdate {
    /**
     * Created once when the class loads, so every onUpdate starts out pointing at this same
     * object.
     */
    private static final Http2StreamFramingSource DEFAULT_FRAMING_SOURCE = new Http2StreamFramingSource();
    private static final writePercentDecoded DEFAULT_DECODED = new writePercentDecoded();
    Http2StreamFramingSource StreamCorruptedException;
    Http2StreamFramingSource dispatchDisplayHint;
    /**
     * The only public slot; the other seven can be reached only from within package o.
     */
    public writePercentDecoded getCallokhttp;
    Http2StreamFramingSource getDrawableState;
    writePercentDecoded isWrapperType;
    Http2StreamFramingSource indexOfChild;
    writePercentDecoded ArrayList;
    writePercentDecoded cancel;

    public onUpdate() {
        this.StreamCorruptedException = DEFAULT_FRAMING_SOURCE;
        this.indexOfChild = DEFAULT_FRAMING_SOURCE;
        this.dispatchDisplayHint = DEFAULT_FRAMING_SOURCE;
        this.getDrawableState = DEFAULT_FRAMING_SOURCE;
        this.ArrayList = DEFAULT_DECODED;
        this.isWrapperType = DEFAULT_DECODED;
        this.cancel = DEFAULT_DECODED;
        this.getCallokhttp = DEFAULT_DECODED;
    }
}
