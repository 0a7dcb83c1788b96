package o;

/**
 * Holder that ApiResponseCallback hands to its listener: one e-receipt.
 */
public class ReceiptDetailResponse extends ApiResult {
    public com.jaldara.revamp.net.result.EReceiptDetailResult result;
}
