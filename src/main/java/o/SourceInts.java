/*
 * Mutable holder of two public int values, both starting at zero.
 */
package o;

public final class SourceInts {
    public int first;
    public int second;
}
