/*
 * Generic two-argument function that combines a first and a second value into a result.
 */
package app;

public interface Mapper<P1, P2, R> {
    R map(P1 first, P2 second);
}
