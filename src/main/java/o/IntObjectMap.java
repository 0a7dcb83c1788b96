/*
 * Maps int keys to objects in two parallel arrays kept sorted by key, so lookups binary-search the
 * first size slots. Removing only marks a slot with the DELETED sentinel and sets garbage; gc
 * later compacts both arrays. size, keyAt, valueAt and indexOfKey all run gc first, so their
 * positions count live entries only. put can reuse a deleted slot at the insertion point, and
 * append skips the search when the key is above the last stored key.
 */
package o;

public class IntObjectMap<E> implements Cloneable {
    // Marker for removed entries; they are dropped lazily by gc().
    private static final Object DELETED;
    /**
     * Ascending within the first size slots; slots past size are spare capacity.
     */
    private int[] keys;
    /**
     * values[i] belongs to keys[i]; a DELETED value keeps its key in place until gc, so the key
     * order stays valid for binary search.
     */
    private Object[] values;
    
    static {
        DELETED = new Object();
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // copy clones both arrays, so the two maps do not share storage, though they hold the same
        // value objects.
        return this.copy();
    }
    
    /**
     * Set by remove, cleared only by gc and clear.
     */
    private boolean garbage = false;
    /**
     * Counts occupied slots, deleted ones included, until gc drops them.
     */
    private int size;
    
    public IntObjectMap() {
        this(10);
    }
    
    public IntObjectMap(int n) {
        // Zero capacity shares the empty arrays from ArrayHelpers; the first insertion sees size
        // >= length and allocates new ones, so the shared arrays are never written.
        if (n == 0) {
            this.keys = ArrayHelpers.EMPTY_INTS;
            this.values = ArrayHelpers.EMPTY_OBJECTS;
        } else {
            final int capacity = ArrayHelpers.idealSize(n);
            this.keys = new int[capacity];
            this.values = new Object[capacity];
        }
        this.size = 0;
    }
    
    public IntObjectMap<E> copy() {
        try {
            final IntObjectMap intObjectMap = (IntObjectMap)super.clone();
            intObjectMap.keys = this.keys.clone();
            intObjectMap.values = this.values.clone();
            return intObjectMap;
        }
        catch (CloneNotSupportedException ex) {
            // Unreachable in practice because the class implements Cloneable.
            throw new AssertionError(ex);
        }
    }
    
    public void append(final int n, final E e) {
        // Fast path: an empty map or a key above the last stored key goes straight to the end; any
        // other key goes through put to keep the order.
        if (this.size == 0 || n > this.keys[this.size - 1]) {
            // Compacting first can free a slot and avoid growing.
            if (this.garbage && this.size >= this.keys.length) {
                this.gc();
            }
            if (this.size >= this.keys.length) {
                final int capacity = ArrayHelpers.idealSize(this.size + 1);
                final int[] keys = new int[capacity];
                final Object[] values = new Object[capacity];
                System.arraycopy(this.keys, 0, keys, 0, this.keys.length);
                System.arraycopy(this.values, 0, values, 0, this.values.length);
                this.keys = keys;
                this.values = values;
            }
            this.keys[this.size] = n;
            this.values[this.size] = e;
            ++this.size;
        }
        else {
            this.put(n, e);
        }
    }
    
    public void clear() {
        // Values are nulled so the map stops holding references; stale keys stay but lie past
        // size.
        for (int size = this.size, i = 0; i < size; ++i) {
            this.values[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }
    
    public void delete(final int n) {
        this.remove(n);
    }
    
    // Compacts the arrays, dropping entries marked as deleted.
    private void gc() {
        // Two-pointer compaction: i scans every slot and size2 is the next write position, so live
        // entries move down in order and vacated slots are nulled. Example: values [a, DELETED, b]
        // with size 3 become [a, b, null] with size 2.
        final int size = this.size;
        final int[] keys = this.keys;
        final Object[] values = this.values;
        int i = 0;
        int size2 = 0;
        while (i < size) {
            final Object o = values[i];
            if (o != IntObjectMap.DELETED) {
                if (i != size2) {
                    keys[size2] = keys[i];
                    values[size2] = o;
                    values[i] = null;
                }
                ++size2;
            }
            ++i;
        }
        this.garbage = false;
        this.size = size2;
    }
    
    public E get(final int n) {
        return this.get(n, null);
    }
    
    public E get(final int n, final E e) {
        // No gc here: deleted slots keep their keys, so the search still works, and a hit on
        // DELETED returns the default e.
        final int index = ArrayHelpers.binarySearch(this.keys, this.size, n);
        if (index >= 0) {
            final Object o = this.values[index];
            if (o != IntObjectMap.DELETED) {
                return (E)o;
            }
        }
        return e;
    }
    
    public int indexOfKey(final int n) {
        if (this.garbage) {
            this.gc();
        }
        return ArrayHelpers.binarySearch(this.keys, this.size, n);
    }
    
    public int keyAt(final int n) {
        if (this.garbage) {
            this.gc();
        }
        return this.keys[n];
    }
    
    public void put(final int n, final E e) {
        // A miss returns the insertion point as ~index; for keys [2, 5, 9], putting 7 gives ~2, so
        // n3 is 2.
        final int n2 = ArrayHelpers.binarySearch(this.keys, this.size, n);
        if (n2 >= 0) {
            this.values[n2] = e;
        }
        else {
            int n3 = ~n2;
            // keys[n3] is the first key above n, so overwriting a deleted slot there keeps the
            // order without shifting.
            if (n3 < this.size && this.values[n3] == IntObjectMap.DELETED) {
                this.keys[n3] = n;
                this.values[n3] = e;
            }
            else {
                if (this.garbage && this.size >= this.keys.length) {
                    this.gc();
                    // gc moves entries, so the insertion point has to be searched again.
                    n3 = ~ArrayHelpers.binarySearch(this.keys, this.size, n);
                }
                if (this.size >= this.keys.length) {
                    final int capacity = ArrayHelpers.idealSize(this.size + 1);
                    final int[] keys = new int[capacity];
                    final Object[] values = new Object[capacity];
                    System.arraycopy(this.keys, 0, keys, 0, this.keys.length);
                    System.arraycopy(this.values, 0, values, 0, this.values.length);
                    this.keys = keys;
                    this.values = values;
                }
                if (this.size - n3 != 0) {
                    // Shifts the tail right by one slot to open position n3.
                    System.arraycopy(this.keys, n3, this.keys, n3 + 1, this.size - n3);
                    System.arraycopy(this.values, n3, this.values, n3 + 1, this.size - n3);
                }
                this.keys[n3] = n;
                this.values[n3] = e;
                ++this.size;
            }
        }
    }
    
    public void remove(final int n) {
        final int index = ArrayHelpers.binarySearch(this.keys, this.size, n);
        // A missing or already deleted key changes nothing; the entry stays in the arrays until
        // gc.
        if (index >= 0 && this.values[index] != IntObjectMap.DELETED) {
            this.values[index] = IntObjectMap.DELETED;
            this.garbage = true;
        }
    }
    
    public int size() {
        if (this.garbage) {
            this.gc();
        }
        return this.size;
    }
    
    public E valueAt(final int n) {
        if (this.garbage) {
            this.gc();
        }
        return (E)this.values[n];
    }
    
    @Override
    public String toString() {
        // size() runs gc, so the loop below reads only live entries and an up-to-date this.size.
        if (this.size() <= 0) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keyAt(i));
            sb.append('=');
            final Object value = this.valueAt(i);
            // Printing a map that contains itself would recurse without end, so it is written as a
            // label instead.
            if (value != this) {
                sb.append(value);
            }
            else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
