/*
 * Adapter that lets CollectionViews run its generic entry, key and value views over an
 * AccountUpdateResult. Each hook forwards to the outer map's size, backing array, lookup, put,
 * removeAt or clear, so edits made through a view change the outer map directly.
 */
package o;

import java.util.Map;

final class AccountUpdateResultView<K, V>
        extends CollectionViews<K, V> {
    final AccountUpdateResult<K, V> outer;

    AccountUpdateResultView(AccountUpdateResult<K, V> simpleIndexerCollection) {
        this.outer = simpleIndexerCollection;
    }

    @Override
    protected final int getSize() {
        return this.outer.size;
    }

    // keys and values are stored interleaved: key at 2 * index, value at 2 * index + 1
    @Override
    protected final Object getElement(int index, int offset) {
        // Offset 0 selects the key and 1 the value; for example, index 3 with offset 1 reads
        // array[7].
        return this.outer.array[(index << 1) + offset];
    }

    @Override
    protected final int indexOfKey(Object key) {
        AccountUpdateResult<K, V> simpleIndexerCollection = this.outer;
        // Null keys need their own lookup because hashCode cannot be called on null.
        return key == null ? simpleIndexerCollection.indexOfNull() : simpleIndexerCollection.indexOf(key, key.hashCode());
    }

    @Override
    protected final int indexOfValue(Object value) {
        return this.outer.indexOfValue(value);
    }

    @Override
    protected final Map getMap() {
        return this.outer;
    }

    @Override
    protected final void putEntry(Object key, Object value) {
        // These casts are unchecked, so a value of the wrong type is not caught at this point.
        this.outer.put((K) key, (V) value);
    }

    @Override
    protected final Object setValueAt(int index, Object value) {
        AccountUpdateResult<K, V> simpleIndexerCollection = this.outer;
        // Only the value slot is overwritten in place, so the key and the entry's position stay
        // the same; for example, index 2 writes slot 5. The previous value is returned, as
        // Map.Entry.setValue requires.
        int valueIndex = (index << 1) + 1;
        Object[] array = simpleIndexerCollection.array;
        Object oldValue = array[valueIndex];
        array[valueIndex] = value;
        return oldValue;
    }

    @Override
    protected final void removeEntryAt(int index) {
        this.outer.removeAt(index);
    }

    @Override
    protected final void clearMap() {
        this.outer.clear();
    }
}
