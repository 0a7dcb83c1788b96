package o;

/**
 * Holder that CreditCardListCallback hands to its listener: the stored credit cards.
 */
public class CreditCardListResponse extends ApiResult {
    public com.jaldara.revamp.net.result.CreditCardListResult result;
}
