/*
 * Callback interface with one no-argument method, onCancel, that signals cancellation.
 */
package o;

public interface PickupMethodCancelListener {
    void onCancel();
}
