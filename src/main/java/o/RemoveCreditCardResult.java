package o;

/**
 * Holder that CardBindingRemoveCallback hands to its listener: the removed credit card.
 */
public class RemoveCreditCardResult extends ApiResult {
    public com.jaldara.revamp.net.result.CardBindingRemoveResult result;
}
