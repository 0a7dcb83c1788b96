package o;

/**
 * Holder that GiftHistoryCallback hands to its listener: the pay card transactions.
 */
public class TransactionListApiResult extends ApiResult {
    public com.jaldara.revamp.net.result.GiftHistoryResult result;
}
