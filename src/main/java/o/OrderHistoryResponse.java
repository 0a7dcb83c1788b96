package o;

/**
 * Holder that OrderHistoryCallback hands to its listener: the order history.
 */
public class OrderHistoryResponse extends ApiResult {
    public com.jaldara.revamp.net.result.OrderHistoryResult result;
}
