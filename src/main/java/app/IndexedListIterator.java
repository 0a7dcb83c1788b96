/*
 * Base for read-only list iterators over a fixed size, where subclasses supply only element lookup
 * by position through get. A cursor index sits between elements and ranges from 0 to size. next
 * returns the element at the cursor and moves the cursor up, while previous moves it down and
 * returns the element there.
 */
package app;

import java.util.NoSuchElementException;

abstract class IndexedListIterator extends ReadOnlyListIterator {
    private final int size;
    private int index;

    protected IndexedListIterator(int size, int index) {
        IndexChecks.checkPosition(index, size, "index");
        this.size = size;
        this.index = index;
    }

    /**
     * Called only with positions from 0 to size minus 1, after hasNext or hasPrevious has been
     * checked.
     */
    protected abstract Object get(int i);

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        // From index 2, previous moves the cursor to 1 and returns get(1), so a following next
        // returns that same element again.
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start, which matches the ListIterator rule for having no previous
        // element.
        return this.index - 1;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
}
