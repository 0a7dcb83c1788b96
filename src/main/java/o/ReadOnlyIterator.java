package o;

import java.util.Iterator;

/**
 * Base for iterators that refuse removal: remove always throws UnsupportedOperationException.
 */
public abstract class ReadOnlyIterator implements Iterator {
    protected ReadOnlyIterator() {
    }

    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
