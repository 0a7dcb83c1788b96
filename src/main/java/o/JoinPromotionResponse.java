package o;

/**
 * Holder that JoinPromotionCallback hands to its listener: the joined promotion.
 */
public class JoinPromotionResponse extends ApiResult {
    public com.jaldara.revamp.net.result.JoinPromotionResult result;
}
