/*
 * Generic single-method interface whose get call supplies a value of type T.
 */
package o;

public interface Provider<T> {
    T get();
}
