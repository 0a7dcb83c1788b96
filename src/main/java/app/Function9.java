/*
 * Generic nine-parameter function type that declares no methods.
 */
package app;

public interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> {
}
