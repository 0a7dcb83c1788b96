package o;

/**
 * Request body for changing an order's pickup method.
 */
public class ChangePickupMethodRequest {
    public java.lang.String orderId;
    public java.lang.String pickupMethod;
    public java.lang.String pickupPointId;
}
