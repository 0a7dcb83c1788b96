package o;

/**
 * Holder that ResponseBodyCompanionasResponseBody1 hands to its listener: the menu status of the cart's items.
 */
public class MenuStatusResponse extends ApiResult {
    public com.jaldara.revamp.net.result.OrderMenuStatusResult result;
}
