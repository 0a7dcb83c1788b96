package o;

/**
 * Holder that ApiRequestCallback hands to its listener: the payment page of a pay card reload.
 */
public class PaymentUrlResult extends ApiResult {
    public com.jaldara.revamp.net.result.CardPaymentResult result;
}
