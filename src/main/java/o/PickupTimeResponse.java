package o;

/**
 * Holder that DeviceIdCallback hands to its listener: the pickup times a store offers.
 */
public class PickupTimeResponse extends ApiResult {
    public com.jaldara.revamp.net.result.OrderPickUpTimeResult result;
}
