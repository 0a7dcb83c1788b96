/*
 * Maps long keys to values in two parallel arrays, mKeys and mValues, whose first mSize slots are
 * ordered by key. put and get find a key through getAsShort.isWrapperType, and put treats a
 * negative result as the bitwise complement of the insertion point. A slot holding DELETED counts
 * as absent for get and can be taken over by put. While mGarbage is set, toString, put and append
 * call gc() to squeeze such slots out. append is a fast path for keys above the current last key.
 * copy() gives a map with its own arrays but the same value objects.
 */
package o;

public final class LongSparseMap<E> implements Cloneable {

    // Marks a removed slot until gc() compacts the arrays
    public static final Object DELETED = new Object();

    /**
     * While true, some of the first mSize slots may hold DELETED, so mSize overcounts live entries
     * until gc() runs.
     */
    public boolean mGarbage = false;

    public long[] mKeys;

    public Object[] mValues;

    /**
     * Number of used slots at the front of both arrays; slots from mSize onward are spare
     * capacity.
     */
    public int mSize;

    @Override
    public final Object clone() throws java.lang.CloneNotSupportedException {
        return copy();
    }

    public LongSparseMap() {
        this((byte) 0);
    }

    private LongSparseMap(byte b) {
        // Both arrays always share one length, sized by the same getAsShort.cancel helper that put
        // and append use when growing.
        int idealInt64Array = getAsShort.cancel(10);
        this.mKeys = new long[idealInt64Array];
        this.mValues = new Object[idealInt64Array];
        this.mSize = 0;
    }

    @Override
    public final java.lang.String toString() {
        // Compacting first makes mSize count live entries only, so no DELETED marker gets printed.
        if (this.mGarbage) {
            gc();
        }
        int size = this.mSize;
        if (size <= 0) {
            return "{}";
        }
        java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder(size * 28);
        stringBuilder.append('{');
        for (int i = 0; i < this.mSize; i++) {
            if (i > 0) {
                stringBuilder.append(", ");
            }
            if (this.mGarbage) {
                gc();
            }
            stringBuilder.append(this.mKeys[i]);
            stringBuilder.append('=');
            if (this.mGarbage) {
                gc();
            }
            Object cache = this.mValues[i];
            // A map stored as its own value prints as a label instead of recursing into its own
            // toString forever.
            if (cache != this) {
                stringBuilder.append(cache);
            } else {
                stringBuilder.append("(this Map)");
            }
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public final void put(long key, E value) {
        // An existing key is simply overwritten in place, and the size does not change.
        int index = getAsShort.isWrapperType(this.mKeys, this.mSize, key);
        if (index >= 0) {
            this.mValues[index] = value;
            return;
        }
        // Turns the complement back into the insertion slot; for example, a result of -2 gives
        // slot 1.
        int index2 = ~index;
        // If the insertion slot lies within mSize and holds DELETED, this branch is skipped and
        // the entry is written straight into that slot at the end of the method. That keeps the
        // keys ordered, because the slot already sits between the right neighbours.
        if (index2 >= this.mSize || this.mValues[index2] != DELETED) {
            int n2;
            // Compacts only when the arrays are full, since gc() may free room and avoid growing.
            // Because gc() moves entries, the insertion slot has to be searched for again.
            if (this.mGarbage && this.mSize >= this.mKeys.length) {
                gc();
                index2 = ~getAsShort.isWrapperType(this.mKeys, this.mSize, key);
            }
            if (this.mSize >= this.mKeys.length) {
                // Grows to getAsShort.cancel(mSize + 1) and copies both arrays whole, so existing
                // entries keep their positions.
                n2 = getAsShort.cancel(this.mSize + 1);
                long[] keys2 = new long[n2];
                Object[] values2 = new Object[n2];
                long[] keys = this.mKeys;
                System.arraycopy(keys, 0, keys2, 0, keys.length);
                Object[] values = this.mValues;
                System.arraycopy(values, 0, values2, 0, values.length);
                this.mKeys = keys2;
                this.mValues = values2;
            }
            // Shifts the tail right by one to open index2. For example, with mSize 4 and index2 1,
            // slots 1 to 3 move to 2 to 4.
            n2 = this.mSize - index2;
            if (n2 != 0) {
                long[] keys = this.mKeys;
                System.arraycopy(keys, index2, keys, index2 + 1, n2);
                Object[] values = this.mValues;
                System.arraycopy(values, index2, values, index2 + 1, this.mSize - index2);
            }
            this.mKeys[index2] = key;
            this.mValues[index2] = value;
            this.mSize++;
            return;
        }
        this.mKeys[index2] = key;
        this.mValues[index2] = value;
    }

    public final void append(long key, E value) {
        // Falls back to put unless the map is empty or the key is larger than the last stored key,
        // because only then can the entry go at the end without breaking the order.
        if (!(this.mSize == 0 || key > this.mKeys[this.mSize - 1])) {
            put(key, value);
            return;
        }
        if (this.mGarbage) {
            if (this.mSize >= this.mKeys.length) {
                gc();
            }
        }
        // Here the new entry always lands at slot mSize, so no search or shifting is needed.
        int n = this.mSize;
        if (n >= this.mKeys.length) {
            int n2 = getAsShort.cancel(n + 1);
            long[] keys2 = new long[n2];
            Object[] values2 = new Object[n2];
            long[] keys = this.mKeys;
            System.arraycopy(keys, 0, keys2, 0, keys.length);
            Object[] values = this.mValues;
            System.arraycopy(values, 0, values2, 0, values.length);
            this.mKeys = keys2;
            this.mValues = values2;
        }
        this.mKeys[n] = key;
        this.mValues[n] = value;
        this.mSize = n + 1;
    }

    public final E get(long key, E valueIfAbsent) {
        // A found slot holding DELETED is treated like a missing key and yields valueIfAbsent.
        int index = getAsShort.isWrapperType(this.mKeys, this.mSize, key);
        if (index >= 0) {
            Object value = this.mValues[index];
            if (value != DELETED) {
                return (E) value;
            }
        }
        return valueIfAbsent;
    }

    public final void clear() {
        Object[] values = this.mValues;
        int size = this.mSize;
        // Nulls only the used slots so their values can be collected; capacity is kept for reuse.
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        this.mSize = 0;
        this.mGarbage = false;
    }

    // Moves the live entries to the front, dropping DELETED slots
    public final void gc() {
        int size = this.mSize;
        long[] keys = this.mKeys;
        Object[] values = this.mValues;
        int newSize = 0;

        for (int i = 0; i < size; i++) {
            Object value = values[i];
            if (value != DELETED) {
                // Copies only once a gap has opened, and nulls the old slot so the moved value is
                // not held twice.
                if (i != newSize) {
                    keys[newSize] = keys[i];
                    values[newSize] = value;
                    values[i] = null;
                }
                newSize++;
            }
        }

        this.mGarbage = false;
        // For example, [a, DELETED, b] with mSize 3 becomes [a, b, null] with mSize 2.
        this.mSize = newSize;
    }

    public final LongSparseMap<E> copy() {
        try {
            // super.clone copies mSize and mGarbage. Cloning the arrays keeps later inserts in
            // either map apart, but both maps still share the value objects.
            LongSparseMap longSparseMap = (LongSparseMap) super.clone();
            longSparseMap.mKeys = (long[]) this.mKeys.clone();
            longSparseMap.mValues = (Object[]) this.mValues.clone();
            return longSparseMap;
        } catch (java.lang.CloneNotSupportedException cloneNotSupportedException) {
            // Cannot happen while the class implements Cloneable, so it is raised as an
            // AssertionError.
            throw new java.lang.AssertionError(cloneNotSupportedException);
        }
    }
}
