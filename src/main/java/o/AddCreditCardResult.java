package o;

/**
 * Holder that CreditCardUrlCallback hands to its listener: the page that adds a credit card.
 */
public class AddCreditCardResult extends ApiResult {
    public com.jaldara.revamp.net.result.CreditCardUrlResult result;
}
