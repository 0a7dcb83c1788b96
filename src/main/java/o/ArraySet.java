/*
 * Keeps a set in two parallel arrays: element hashes sorted ascending in mHashes, and each element
 * in the same slot of mArray. A lookup binary-searches the hash, then scans the run of equal
 * hashes for an equal element. add and removeAt shift the tail of both arrays so they stay aligned
 * and sorted, and they grow or shrink capacity as they go. Backing arrays of capacity 4 and 8 are
 * shared across every instance through two static pools guarded by the class lock: allocArrays
 * takes arrays from the pools and recycle returns them. Iteration goes through a
 * HashArraySetMapView that is built on first use.
 */
package o;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet<E> implements Collection<E>, Set<E> {
    private static final int[] EMPTY_HASHES = new int[0];
    private static final Object[] EMPTY_ARRAY = new Object[0];
    // Recycled arrays of capacity 8: slot 0 links to the next pooled array, slot 1 holds its hashes
    private static Object[] poolHead;
    /**
     * Number of arrays chained from poolHead; recycle stops adding once it reaches 10.
     */
    private static int poolSize;
    // Recycled arrays of capacity 4, chained the same way
    private static Object[] otherPoolHead;
    /**
     * Number of arrays chained from otherPoolHead, also capped at 10.
     */
    private static int otherPoolSize;
    /**
     * Built on the first iterator() call and reused after that.
     */
    private CollectionViews<E, E> mSetMapView;
    /**
     * Only the first mSize slots of mArray and mHashes are live, and each mArray slot holds the
     * element whose hash sits at the same index of mHashes.
     */
    public Object[] mArray;
    private int[] mHashes;
    int mSize;

    /**
     * Returns the index of an element equal to object. When no equal element is found after a hash
     * match, it returns the bitwise complement of the slot just past the equal-hash run, and add
     * complements that value back into an insertion index. Equal hashes can sit side by side, so
     * after the search it checks the hit, scans forward to the end of the run, then scans
     * backward. Example: with hashes [3,5,5,5,9] and no match among the 5s, end stops at 4 and the
     * result is ~4, so a new element lands after the run.
     */
    final int indexOf(Object object, int hash) {
        int size = this.mSize;
        if (size == 0) {
            return -1;
        }
        int index = ArrayHelpers.binarySearch(this.mHashes, size, hash);
        // A negative search result already means absent and is passed through unchanged.
        if (index < 0) return index;
        if (object.equals(this.mArray[index])) return index;
        int end = index + 1;
        while (end < size && this.mHashes[end] == hash) {
            if (object.equals(this.mArray[end])) {
                return end;
            }
            ++end;
        }
        --index;
        while (index >= 0 && this.mHashes[index] == hash) {
            if (object.equals(this.mArray[index])) return index;
            --index;
        }
        return end ^ 0xFFFFFFFF;
    }

    /**
     * Runs the same search as indexOf for the null element, which is stored under hash 0 and
     * matched by == because null has no equals.
     */
    final int indexOfNull() {
        int size = this.mSize;
        if (size == 0) {
            return -1;
        }
        int index = ArrayHelpers.binarySearch(this.mHashes, size, 0);
        if (index < 0) return index;
        if (null == this.mArray[index]) return index;
        int end = index + 1;
        while (end < size && this.mHashes[end] == 0) {
            if (null == this.mArray[end]) {
                return end;
            }
            ++end;
        }
        --index;
        while (index >= 0 && this.mHashes[index] == 0) {
            if (null == this.mArray[index]) return index;
            --index;
        }
        return end ^ 0xFFFFFFFF;
    }

    /**
     * Gives mHashes and mArray capacity n. For n of 8 or 4 it reuses a pooled pair when one is
     * available, and otherwise allocates new arrays. The caller copies live data into them
     * afterwards.
     */
    private void allocArrays(int n) {
        if (n == 8) {
            Class<ArraySet> clazz = ArraySet.class;
            synchronized (clazz) {
                if (poolHead != null) {
                    Object[] pooled = poolHead;
                    this.mArray = pooled;
                    poolHead = (Object[])pooled[0];
                    this.mHashes = (int[])pooled[1];
                    // Clears the chain link and the hash-array reference, so neither remains in a
                    // slot that the set treats as an element.
                    pooled[1] = null;
                    pooled[0] = null;
                    --poolSize;
                    return;
                }
            }
        } else if (n == 4) {
            Class<ArraySet> clazz = ArraySet.class;
            synchronized (clazz) {
                if (otherPoolHead != null) {
                    Object[] pooled = otherPoolHead;
                    this.mArray = pooled;
                    otherPoolHead = (Object[])pooled[0];
                    this.mHashes = (int[])pooled[1];
                    pooled[1] = null;
                    pooled[0] = null;
                    --otherPoolSize;
                    return;
                }
            }
        }
        this.mHashes = new int[n];
        this.mArray = new Object[n];
    }

    /**
     * Pushes an array pair of capacity 8 or 4 onto its pool, up to 10 pairs per pool; other
     * capacities, and pairs offered to a full pool, are not kept. Slot 0 becomes the chain link
     * and slot 1 holds the hash array. Slots 2 to n-1 are nulled, where n is the caller's live
     * count, so pooled arrays keep no references to elements.
     */
    private static void recycle(int[] hashes, Object[] array, int n) {
        if (hashes.length == 8) {
            Class<ArraySet> clazz = ArraySet.class;
            synchronized (clazz) {
                if (poolSize < 10) {
                    array[0] = poolHead;
                    array[1] = hashes;
                    while (--n >= 2) {
                        array[n] = null;
                    }
                    poolHead = array;
                    ++poolSize;
                }
                return;
            }
        }
        if (hashes.length != 4) return;
        Class<ArraySet> clazz = ArraySet.class;
        synchronized (clazz) {
            if (otherPoolSize < 10) {
                array[0] = otherPoolHead;
                array[1] = hashes;
                while (--n >= 2) {
                    array[n] = null;
                }
                otherPoolHead = array;
                ++otherPoolSize;
            }
            return;
        }
    }

    public ArraySet() {
        this.mHashes = EMPTY_HASHES;
        this.mArray = EMPTY_ARRAY;
        this.mSize = 0;
    }

    @Override
    public final void clear() {
        // A set that is already empty is left alone. Its arrays are the zero-length shared ones,
        // which recycle would not pool anyway.
        int n = this.mSize;
        if (n == 0) return;
        ArraySet.recycle(this.mHashes, this.mArray, n);
        this.mHashes = EMPTY_HASHES;
        this.mArray = EMPTY_ARRAY;
        this.mSize = 0;
    }

    @Override
    public final boolean isEmpty() {
        return this.mSize <= 0;
    }

    @Override
    public final boolean add(E object) {
        int index;
        int hash;
        if (object == null) {
            hash = 0;
            index = this.indexOfNull();
        } else {
            hash = object.hashCode();
            index = this.indexOf(object, hash);
        }
        if (index >= 0) {
            return false;
        }
        index = index ^ 0xFFFFFFFF;
        int size = this.mSize;
        int[] oldHashes = this.mHashes;
        if (size >= oldHashes.length) {
            // Capacity goes from 0 to 4, then to 8, then up by half: a full set of 8 moves to 12,
            // and one of 12 moves to 18.
            int newSize = size >= 8 ? size + (size >> 1) : (size >= 4 ? 8 : 4);
            Object[] oldArray = this.mArray;
            this.allocArrays(newSize);
            // Copies the whole old arrays, then offers the old pair to the pool so small
            // capacities can be reused.
            if (this.mHashes.length > 0) {
                System.arraycopy(oldHashes, 0, this.mHashes, 0, oldHashes.length);
                System.arraycopy(oldArray, 0, this.mArray, 0, oldArray.length);
            }
            ArraySet.recycle(oldHashes, oldArray, this.mSize);
        }
        // Shifts slots index through mSize-1 right by one to open a gap that keeps the hashes
        // sorted.
        if (index < this.mSize) {
            System.arraycopy(this.mHashes, index, this.mHashes, index + 1, this.mSize - index);
            System.arraycopy(this.mArray, index, this.mArray, index + 1, this.mSize - index);
        }
        this.mHashes[index] = hash;
        this.mArray[index] = object;
        ++this.mSize;
        return true;
    }

    @Override
    public final boolean remove(Object object) {
        int n = object == null ? this.indexOfNull() : this.indexOf(object, object.hashCode());
        if (n < 0) return false;
        this.removeAt(n);
        return true;
    }

    /**
     * Removes the element at index and returns it. Removing the last element sends the arrays to
     * the pool and resets the set to the shared empty arrays; otherwise the tail shifts left by
     * one.
     */
    public final E removeAt(int index) {
        Object[] array = this.mArray;
        Object removed = array[index];
        int size = this.mSize;
        if (size <= 1) {
            ArraySet.recycle(this.mHashes, array, size);
            this.mHashes = EMPTY_HASHES;
            this.mArray = EMPTY_ARRAY;
            this.mSize = 0;
        } else {
            int[] hashes = this.mHashes;
            // Shrinks only when capacity is over 8 and fewer than a third of it is used. The new
            // capacity is the current size plus half, with a minimum of 8. Example: 9 elements in
            // capacity 30 pass the test since 9 < 10, giving a new capacity of 9 + 4 = 13.
            if (hashes.length > 8 && size < hashes.length / 3) {
                // Shrink the backing arrays when they are mostly empty
                int newSize = size > 8 ? size + (size >> 1) : 8;
                this.allocArrays(newSize);
                // Size drops before the copies, so mSize - index counts the elements after the
                // removed one.
                --this.mSize;
                if (index > 0) {
                    System.arraycopy(hashes, 0, this.mHashes, 0, index);
                    System.arraycopy(array, 0, this.mArray, 0, index);
                }
                if (index >= this.mSize) return (E) removed;
                System.arraycopy(hashes, index + 1, this.mHashes, index, this.mSize - index);
                System.arraycopy(array, index + 1, this.mArray, index, this.mSize - index);
                return (E) removed;
            }
            this.mSize = --size;
            if (index < size) {
                System.arraycopy(this.mHashes, index + 1, this.mHashes, index, this.mSize - index);
                System.arraycopy(this.mArray, index + 1, this.mArray, index, this.mSize - index);
            }
            // Nulls the vacated last slot so the array no longer holds a second reference to the
            // shifted element.
            this.mArray[this.mSize] = null;
        }
        return (E) removed;
    }

    @Override
    public final int size() {
        return this.mSize;
    }

    @Override
    public final Object[] toArray() {
        int n = this.mSize;
        Object[] result = new Object[n];
        System.arraycopy(this.mArray, 0, result, 0, n);
        return result;
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        T[] result = array;
        // A caller array that is large enough is filled in place. If it is larger than needed, the
        // slot right after the last element is set to null, as the Collection contract asks.
        if (array.length < this.mSize) {
            result = (T[])Array.newInstance(array.getClass().getComponentType(), this.mSize);
        }
        System.arraycopy(this.mArray, 0, result, 0, this.mSize);
        int length = result.length;
        int size = this.mSize;
        if (length <= size) return result;
        result[size] = null;
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Set)) return false;
        Set<?> set = (Set<?>)object;
        if (this.size() != set.size()) {
            return false;
        }
        int n = 0;
        try {
            while (n < this.mSize) {
                if (!set.contains(this.mArray[n])) {
                    return false;
                }
                ++n;
            }
            return true;
        }
        catch (java.lang.NullPointerException nullPointerException) {
            return false;
        }
        catch (java.lang.ClassCastException classCastException) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int n = 0;
        int[] hashes = this.mHashes;
        int sum = 0;
        int size = this.mSize;
        while (n < size) {
            sum += hashes[n];
            ++n;
        }
        return sum;
    }

    @Override
    public final java.lang.String toString() {
        if (this.isEmpty()) {
            return "{}";
        }
        java.lang.StringBuilder stringBuilder = new java.lang.StringBuilder(this.mSize * 14);
        stringBuilder.append('{');
        int n = 0;
        while (n < this.mSize) {
            if (n > 0) {
                stringBuilder.append(", ");
            }
            Object object = this.mArray[n];
            // An element that is this set prints as a placeholder instead of recursing into its
            // own toString.
            if (object != this) {
                stringBuilder.append(object);
            } else {
                stringBuilder.append("(this Set)");
            }
            ++n;
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public final Iterator<E> iterator() {
        if (this.mSetMapView == null) {
            this.mSetMapView = new HashArraySetMapView(this);
        }
        CollectionViews<E, E> views = this.mSetMapView;
        if (views.keySet == null) {
            views.keySet = views.new KeySet();
        }
        return views.keySet.iterator();
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (this.contains(iterator.next())) continue;
            return false;
        }
        return true;
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        boolean changed = false;
        int n = this.mSize + collection.size();
        int[] oldHashes = this.mHashes;
        if (oldHashes.length < n) {
            Object[] oldArray = this.mArray;
            this.allocArrays(n);
            if (this.mSize > 0) {
                System.arraycopy(oldHashes, 0, this.mHashes, 0, this.mSize);
                System.arraycopy(oldArray, 0, this.mArray, 0, this.mSize);
            }
            ArraySet.recycle(oldHashes, oldArray, this.mSize);
        }
        for (E element : collection) {
            changed |= this.add(element);
        }
        return changed;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        boolean changed = false;
        Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            changed |= this.remove(iterator.next());
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        boolean changed = false;
        // Walks from the end so that removeAt, which shifts the tail left, never skips an element
        // not yet checked.
        int n = this.mSize - 1;
        while (n >= 0) {
            if (!collection.contains(this.mArray[n])) {
                this.removeAt(n);
                changed = true;
            }
            --n;
        }
        return changed;
    }

    @Override
    public final boolean contains(Object object) {
        int n = object == null ? this.indexOfNull() : this.indexOf(object, object.hashCode());
        if (n < 0) return false;
        return true;
    }
}
