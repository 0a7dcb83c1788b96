package o;

/**
 * Holder that OrderValidateCallback hands to its listener: the return code of the check and the
 * rewards or invalid items it found.
 */
public class OrderValidateResponse extends ApiResult {
    public int code;
    public com.jaldara.revamp.net.result.OrderRewardResult result;
}
