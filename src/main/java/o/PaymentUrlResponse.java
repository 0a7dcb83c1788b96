package o;

/**
 * Holder that EWalletResponseCallback hands to its listener: the payment page of an order.
 */
public class PaymentUrlResponse extends ApiResult {
    public com.jaldara.revamp.net.result.EWalletProcessResult result;
}
