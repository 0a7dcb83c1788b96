/*
 * Callback interface whose single method signals that the pickup method changed.
 */
package o;

public interface PickupMethodChangeListener {
    void onPickupMethodChanged();
}
