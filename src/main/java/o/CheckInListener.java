/*
 * Callback taking a PickupPointSelection entry and a source string.
 */
package o;

public interface CheckInListener {
    void onCheckIn(PickupPointSelection entry, String source);
}
