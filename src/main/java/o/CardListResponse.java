package o;

/**
 * Holder that CardListResponseHandler hands to its listener: the member's pay cards.
 */
public class CardListResponse extends ApiResult {
    public com.jaldara.revamp.net.result.CardListResult result;
}
