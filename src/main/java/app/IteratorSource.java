/*
 * Supplies an Iterator over elements of type T on request.
 */
package app;

import java.util.Iterator;

public interface IteratorSource<T> {
	public abstract Iterator<T> iterator();
}
