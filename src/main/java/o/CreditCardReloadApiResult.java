package o;

/**
 * Holder that CreditCardReloadCallback hands to its listener: the pay card reload charged to a stored credit card.
 */
public class CreditCardReloadApiResult extends ApiResult {
    public com.jaldara.revamp.net.result.CreditCardReloadResult result;
}
