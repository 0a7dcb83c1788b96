/*
 * Hands out one shared empty Iterator and one shared empty Iterable instead of allocating new
 * ones.
 */
package o;

import java.util.Iterator;

final class EmptyIterators {
	private static final Iterator EMPTY_ITERATOR = new EmptyIterator();
	private static final Iterable EMPTY_ITERABLE = new EmptyIterable();

	static Iterator iterator() {
    return EMPTY_ITERATOR;
	}

	static Iterable iterable() {
    return EMPTY_ITERABLE;
	}
}
