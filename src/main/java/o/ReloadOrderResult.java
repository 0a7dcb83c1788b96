package o;

/**
 * Holder that CardPaymentInitCallback hands to its listener: the started reload or payment, with
 * its transaction id.
 */
public class ReloadOrderResult extends ApiResult {
    public com.jaldara.revamp.net.result.CardPaymentInitResult result;
}
