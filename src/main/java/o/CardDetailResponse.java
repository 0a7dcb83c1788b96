package o;

/**
 * Holder that CardBalanceCallback hands to its listener: a pay card's balance.
 */
public class CardDetailResponse extends ApiResult {
    public com.jaldara.revamp.net.result.CardBalanceResult result;
    public java.lang.String cardNumber;
}
