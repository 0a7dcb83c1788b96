package o;

/**
 * Holder that UpdateCreditCardRequest hands to its listener: the updated credit card.
 */
public class UpdateCreditCardResult extends ApiResult {
    public com.jaldara.revamp.net.result.UpdateCreditCardInfoResult result;
}
