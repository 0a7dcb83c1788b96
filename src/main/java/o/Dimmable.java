/*
 * Declares a single no-argument void method, dim, for implementers to provide.
 */
package o;

public interface Dimmable {
    void dim();
}
