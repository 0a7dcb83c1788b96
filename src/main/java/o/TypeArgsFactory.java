/*
 * Declares a generic interface with seven type parameters and no methods.
 */
package o;

public interface TypeArgsFactory<P1, P2, P3, P4, P5, P6, R> {
}
