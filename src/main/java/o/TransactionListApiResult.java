package o;

/**
 * Holder that EReceiptListCallback hands to its listener: the pay card transactions.
 */
public class TransactionListApiResult extends ApiResult {
    public com.jaldara.revamp.net.result.EReceiptListResult result;
}
