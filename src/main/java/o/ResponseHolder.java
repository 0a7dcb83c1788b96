package o;

/**
 * Holder that GiftHistoryCallback hands to its listener: the gift card history.
 */
public class ResponseHolder extends ApiResult {
    public com.jaldara.revamp.net.result.GiftHistoryResult result;
}
