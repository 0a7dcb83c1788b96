/*
 * Adapts an ArraySet to CollectionViews by answering size, entry and index queries directly from
 * the set's arrays, with each element serving as both key and value. getMap and setValue throw
 * UnsupportedOperationException, while put, removeAt and clear forward to the set.
 */
package o;

import java.util.Map;

final class HashArraySetMapView
extends CollectionViews {
    final ArraySet outer;

    HashArraySetMapView(ArraySet arraySet) {
        this.outer = arraySet;
    }

    @Override
    protected final int getSize() {
        return this.outer.mSize;
    }

    @Override
    protected final Object getEntry(int index, int offset) {
        return this.outer.mArray[index];
    }

    @Override
    protected final int indexOfKey(Object object) {
        ArraySet arraySet = this.outer;
        if (object != null) return arraySet.indexOf(object, object.hashCode());
        return arraySet.indexOfNull();
    }

    @Override
    protected final int indexOfValue(Object object) {
        ArraySet arraySet = this.outer;
        if (object != null) return arraySet.indexOf(object, object.hashCode());
        return arraySet.indexOfNull();
    }

    @Override
    protected final Map getMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    protected final void put(Object key, Object value) {
        // value is ignored; adding the key is the whole effect, and a duplicate key leaves the set
        // unchanged.
        this.outer.add(key);
    }

    @Override
    protected final Object setValue(int index, Object value) {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    protected final void removeAt(int index) {
        this.outer.removeAt(index);
    }

    @Override
    protected final void clear() {
        this.outer.clear();
    }
}
