/*
 * Walks an ElementList by index starting from zero. It reads the list's size on every call, so it
 * follows the list's current length.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ElementIterator implements Iterator {
	private int position;
  final ElementList source;

	@Override
	public final boolean hasNext() {
		return position < source.size();
	}

	@Override
	public final Object next() {
    // Past the end it throws NoSuchElementException naming the index; for example, position 3 on a
    // three-element list.
    if ( position >= source.size() ) {
			int index = position;
			throw new NoSuchElementException( "Out of bounds index: " + index );
		} else {
			return source.get(position++ );
		}
	}

	ElementIterator( final ElementList source) {
	  this.source = source;
	  position = 0;
	}
}
