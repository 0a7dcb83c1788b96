package o;

/**
 * Holder that LegacyCardCallback hands to its listener: the member's main pay card.
 */
public class CardInfoResponse extends ApiResult {
    public com.jaldara.revamp.net.result.LegacyCardResult result;
}
