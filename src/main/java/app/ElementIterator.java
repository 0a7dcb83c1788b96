/*
 * Iterates over positions 0 up to the length of the source's content, yielding each position as a
 * new Element built from its decimal string.
 */
package app;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ElementIterator implements Iterator {

    private int index;
    final Element source;

    ElementIterator(Element source) {
        this.source = source;
        index = 0;
    }

    @Override
    public final boolean hasNext() {
        // The bound is read again on every call, so a change to the content's length during
        // iteration moves the end point.
        return index < Element.contentOf(source).length();
    }

    @Override
    public final Object next() {
        int i = index;
        if (i >= Element.contentOf(source).length()) {
            throw new NoSuchElementException();
        }
        index = i + 1;
        return new Element(java.lang.String.valueOf(i));
    }
}
