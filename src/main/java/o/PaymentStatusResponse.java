package o;

/**
 * Holder that PaymentStatusCallback hands to its listener: the status of a payment made on the
 * payment page.
 */
public class PaymentStatusResponse extends ApiResult {
    public com.jaldara.revamp.net.result.PaymentStatusResult result;
}
