/*
 * Mutable pair of double coordinates, with public fields and no validation.
 */
package o;

public final class DoublePoint {
    public double x;
    public double y;
}
