/*
 * Iterates an array in order and refuses removal. index counts the elements returned so far, and
 * hasNext compares it with the array length.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ReadOnlyArrayIterator<T> implements Iterator<T>, ArrayCursor {
    private int index;
    private final T[] items;

    public ReadOnlyArrayIterator(T[] items) {
        this.items = items;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.items.length;
    }

    @Override
    public final T next() {
        try {
            T[] array = this.items;
            int current = this.index;
            this.index = current + 1;
            return array[current];
        } catch (java.lang.ArrayIndexOutOfBoundsException e) {
            // index was already advanced past the end, so it is stepped back to items.length;
            // hasNext then stays false and each further next throws again.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
