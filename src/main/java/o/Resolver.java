/*
 * Resolves a value of any type through a supplied deferred Getter.
 */
package o;

public interface Resolver {
    <T> T resolve(Getter<T> getter);

    public interface Getter<T> {
        T get();
    }
}
