/*
 * Callback that receives a position as two double coordinates.
 */
package o;

public interface PointListener {
    void onPosition(double x, double y);
}
