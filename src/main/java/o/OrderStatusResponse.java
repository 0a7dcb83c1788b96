package o;

/**
 * Holder that OrderProgressCallback hands to its listener: an order's progress.
 */
public class OrderStatusResponse extends ApiResult {
    public com.jaldara.revamp.net.result.OrderProgressResult result;
    public int returnCode;
}
