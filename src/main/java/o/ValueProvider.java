/*
 * Declares a single no-argument get method returning an untyped Object.
 */
package o;

public interface ValueProvider {

    Object get();
}
