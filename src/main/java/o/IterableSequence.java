/*
 * Adapts an Iterable to ElementSequence by returning the wrapped iterable's iterator() on each
 * call.
 */
package o;

import java.util.Iterator;

public final class IterableSequence implements ElementSequence {
    private Iterable iterable;

    public IterableSequence(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final Iterator iterator() {
        return this.iterable.iterator();
    }
}
