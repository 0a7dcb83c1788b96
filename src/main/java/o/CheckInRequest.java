package o;

/**
 * What the order history hands to MainActivity.checkIn: the order, the check-in page label, and
 * the listeners told when the page acts and when check-in succeeds.
 */
public final class CheckInRequest {
    public PickupPointSelection entry;
    public String label;
    public CheckInListener listener;
    public CompletionCallback completion;
}
