/*
 * Declares an empty generic interface with five parameter types and a result type R.
 */
package o;

public interface setSelectedTabIndicator<P1, P2, P3, P4, P5, R> {
}
