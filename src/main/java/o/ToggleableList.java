/*
 * List base whose overridden mutators throw UnsupportedOperationException once modifiable is
 * false. dispatchDisplayHint turns modifiable off for good. Subclasses supply get and size and can
 * guard their own mutators with checkModifiable, while isWrapperType reports whether changes are
 * still allowed. equals and hashCode follow the List rules, with an index-based path for
 * RandomAccess lists.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class ToggleableList extends AbstractList implements dispatchDrawableHotspotChanged
{
    private boolean modifiable;
    
    ToggleableList(final boolean modifiable) {
        this.modifiable = modifiable;
    }
    
    @Override
    public void add(final int n, final Object o) {
        this.checkModifiable();
        super.add(n, o);
    }
    
    @Override
    public boolean addAll(final int n, final Collection collection) {
        this.checkModifiable();
        return super.addAll(n, collection);
    }
    
    @Override
    public void clear() {
        this.checkModifiable();
        super.clear();
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        // Other lists use AbstractList.equals; random-access lists are compared by size first,
        // then element by element with get.
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }
        final List list = (List)o;
        final int size = this.size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; ++i) {
            if (!this.get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }
    
    protected final void checkModifiable() {
        if (!this.modifiable) {
            throw new UnsupportedOperationException();
        }
    }
    
    @Override
    public final boolean isWrapperType() {
        return this.modifiable;
    }
    
    @Override
    public int hashCode() {
        // Starts at 1 and folds in 31*h plus each element's hash, as List.hashCode specifies; for
        // example, hashes 2 and 3 give (31+2)*31+3 = 1026.
        int i = 0;
        final int n = this.size();
        int n2 = 1;
        while (i < n) {
            n2 = n2 * 31 + this.get(i).hashCode();
            ++i;
        }
        return n2;
    }
    
    @Override
    public Object remove(final int n) {
        this.checkModifiable();
        return super.remove(n);
    }
    
    @Override
    public final boolean removeAll(final Collection collection) {
        this.checkModifiable();
        return super.removeAll(collection);
    }
    
    @Override
    public final boolean retainAll(final Collection collection) {
        this.checkModifiable();
        return super.retainAll(collection);
    }
    
    @Override
    public Object set(final int n, final Object o) {
        this.checkModifiable();
        return super.set(n, o);
    }
    
    @Override
    public boolean add(final Object o) {
        this.checkModifiable();
        return super.add(o);
    }
    
    @Override
    public boolean addAll(final Collection collection) {
        this.checkModifiable();
        return super.addAll(collection);
    }
    
    /**
     * The check comes first, so even an absent element throws on a locked list. Otherwise the
     * first match found by indexOf is removed through remove(int), and an absent element gives
     * false.
     */
    @Override
    public final boolean remove(final Object o) {
        this.checkModifiable();
        final int index = this.indexOf(o);
        if (index == -1) {
            return false;
        }
        this.remove(index);
        return true;
    }
    
    @Override
    public final void dispatchDisplayHint() {
        // One-way: nothing here sets modifiable back to true.
        if (this.modifiable) {
            this.modifiable = false;
        }
    }
}
