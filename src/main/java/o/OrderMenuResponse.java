package o;

/**
 * Holder that OrderMenuCallback hands to its listener: a store's menu.
 */
public class OrderMenuResponse extends ApiResult {
    public com.jaldara.revamp.net.result.OrderMenuResult result;
}
