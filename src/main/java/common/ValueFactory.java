/*
 * Generic marker that extends ValueProvider with a type parameter and adds no members.
 */
package common;

public interface ValueFactory<T> extends o.ValueProvider {
}
