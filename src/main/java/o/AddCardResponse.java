package o;

/**
 * Holder that CardAddCallback hands to its listener: the pay card added to the account.
 */
public class AddCardResponse extends ApiResult {
    public com.jaldara.revamp.net.result.CardAddResult result;
}
