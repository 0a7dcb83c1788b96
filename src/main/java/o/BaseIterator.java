/*
 * Iterator base whose next delegates to nextValue and whose remove always throws.
 */
package o;

abstract class BaseIterator implements ValueIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return nextValue();
    }
}
