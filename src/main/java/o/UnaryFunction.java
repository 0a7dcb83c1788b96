/*
 * A generic one-argument function interface mapping a P1 to an R.
 */
package o;

public interface UnaryFunction<P1, R> {
    R invoke(P1 p);
}
