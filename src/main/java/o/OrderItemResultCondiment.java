/*
 * A marker interface with five type parameters and no methods.
 */
package o;

public interface OrderItemResultCondiment<P1, P2, P3, P4, R> {
}
