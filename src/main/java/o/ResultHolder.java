package o;

/**
 * Holder that ChangePickupMethodCallback hands to its listener: the changed pickup method in data.
 */
public class ResultHolder extends ApiResult {
    public com.jaldara.revamp.net.result.ChangePickupMethodResult result;
}
