package o;

/**
 * Holder that CardTransferCallback hands to its listener: the balance transfer between two pay cards.
 */
public class TransferResponse extends ApiResult {
    public com.jaldara.revamp.net.result.CardTransferResult result;
}
