package o;

import com.google.android.gms.internal.measurement.zzka;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * List of strings whose elements may be held as {@link zzka} or UTF-8 bytes and are decoded on access.
 */
public final class LazyStringList extends CardAutoReloadResult implements RandomAccess, RawStringList {
    /**
     * Constructs an empty list with a default initial capacity.
     */
    public LazyStringList() {
        // The default initial capacity is 10.
        this(10);
    }

    /**
     * Constructs an empty list with the given initial capacity.
     */
    public LazyStringList(final int initialCapacity) {
        // Passing true makes the list mutable; EMPTY is the only instance built with false.
        super(true);
        list = new ArrayList<Object>(initialCapacity);
    }

    /**
     * Constructs a new list wrapping the supplied list.
     */
    private LazyStringList(final ArrayList<Object> list) {
        super(true);
        this.list = list;
    }

    /**
     * Constructs the immutable empty list.
     */
    private LazyStringList(final boolean empty) {
        super(false);
        list = Collections.emptyList();
    }

    /**
     * An immutable empty {@link LazyStringList} instance.
     */
    private static final LazyStringList EMPTY = new LazyStringList(false);

    /**
     * The backing data structure of this list. It holds {@link java.lang.String}, {@link zzka}
     * or {@code byte[]} elements; the latter two are converted to strings on access.
     */
    private final List<Object> list;

    @Override
    public ProtobufList mutableCopyWithCapacity(final int capacity) {
        // A capacity smaller than the size throws. Otherwise the raw elements are copied undecoded
        // into a new mutable list.
        if (capacity < size()) {
            // Can't shrink
            throw new java.lang.IllegalArgumentException();
        }

        final ArrayList<Object> newList = new ArrayList<Object>(capacity);
        newList.addAll(list);
        return new LazyStringList(newList);
    }

    @Override
    public Object getRaw(final int index) {
        return list.get(index);
    }

    private static java.lang.String toStringValue(final Object o) {
        if (o instanceof java.lang.String) {
            final java.lang.String s = (java.lang.String) o;
            return s;
        } else if (o instanceof zzka) {
            final zzka bs = (zzka) o;
            // Decodes without caching. It is used for values returned by set and remove, which are
            // no longer in the list.
            return bs.isWrapperType(Utf8Text.UTF_8);
        } else {
            final byte[] ba = (byte[]) o;
            return Utf8Text.toUtf8String(ba);
        }
    }

    @Override
    public Object get(final int index) {
        return getString(index);
    }

    public java.lang.String getString(final int index) {
        final Object o = list.get(index);
        if (o instanceof java.lang.String) {
            return (java.lang.String) o;
        } else if (o instanceof zzka) {
            final zzka bs = (zzka) o;
            final java.lang.String s = bs.isWrapperType(Utf8Text.UTF_8);
            // The decoded string replaces the zzka only when dispatchDisplayHint returns true;
            // otherwise every call decodes it again.
            if (bs.dispatchDisplayHint()) {
                list.set(index, s);
            }
            return s;
        } else {
            final byte[] ba = (byte[]) o;
            final java.lang.String s = Utf8Text.toUtf8String(ba);
            // Bytes are replaced by their String only when they are valid UTF-8, so invalid bytes
            // stay raw and are decoded on every access.
            if (JSONObject.isValidUtf8(ba)) {
                list.set(index, s);
            }
            return s;
        }
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object set(
            final int index,
            final Object s) {
        checkMutable();
        // checkMutable runs before the cast here, but in add(int, Object) the cast comes first, so
        // a non-String fails there with ClassCastException even on an immutable list.
        return toStringValue(list.set(index, (java.lang.String) s));
    }

    @Override
    public void add(final int index, final Object element) {
        final java.lang.String s = (java.lang.String) element;
        checkMutable();
        list.add(index, s);
        // modCount is raised after each structural change; addAll raises it even when nothing was
        // added.
        modCount++;
    }

    @Override
    public void add(final zzka element) {
        checkMutable();
        list.add(element);
        modCount++;
    }

    @Override
    public Object remove(final int index) {
        checkMutable();
        final Object o = list.remove(index);
        modCount++;
        return toStringValue(o);
    }

    @Override
    public boolean addAll(final Collection c) {
        return addAll(size(), c);
    }

    @Override
    public boolean addAll(int index, final Collection c) {
        checkMutable();
        // Another RawStringList contributes its raw elements through asList, so zzka and byte[]
        // entries are added without decoding.
        final Collection collection = (c instanceof RawStringList) ? ((RawStringList) c).asList() : c;
        final boolean ret = list.addAll(index, collection);
        modCount++;
        return ret;
    }

    @Override
    public void clear() {
        checkMutable();
        list.clear();
        modCount++;
    }

    @Override
    public List asList() {
        // Exposes the raw, undecoded elements as a read-only view.
        return Collections.unmodifiableList(list);
    }

    @Override
    public RawStringList getUnmodifiableView() {
        // A mutable list is wrapped; an immutable one is returned as it is.
        return isMutable() ?
                new UnmodifiableStringList(this) : this;
    }

    /**
     * The shared empty immutable {@link RawStringList}.
     */
    @Deprecated
    public static final RawStringList EMPTY_LIST = EMPTY;
}
