/*
 * Provides a read-only ListIterator over the list behind an UnmodifiableStringList, starting at a
 * given position. Movement and index queries go to a ListIterator taken from that list at
 * construction, while add, remove and set throw UnsupportedOperationException.
 */
package o;

import java.util.ListIterator;

final class StringListIterator implements ListIterator<String> {
    final UnmodifiableStringList source;
    final int index;
    final ListIterator<String> delegate;

    StringListIterator(final UnmodifiableStringList source, final int index) {
        this.source = source;
        this.index = index;
        // The delegate is created once here, so index must lie between 0 and the list size
        // inclusive or listIterator throws IndexOutOfBoundsException.
        this.delegate = UnmodifiableStringList.backingList(source).listIterator(index);
    }

    @Override
    public final void add(final String s) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final String next() {
        return this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final String previous() {
        return this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(final String s) {
        throw new UnsupportedOperationException();
    }
}
