package o;

/**
 * Holder that PromotionDetailCallback hands to its listener: a promotion's details.
 */
public class PromotionDetailResponse extends ApiResult {
    public com.jaldara.revamp.net.result.PromotionDetailResult result;
}
