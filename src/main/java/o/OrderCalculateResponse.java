package o;

/**
 * Holder that OrderCalculateCallback hands to its listener: the calculated order.
 */
public class OrderCalculateResponse extends ApiResult {
    public com.jaldara.revamp.net.result.OrderCalculateResult result;
    public int returnCode;
}
