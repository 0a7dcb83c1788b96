package o;

/**
 * Holder that AccountUpdateCallback hands to its listener: the saved profile.
 */
public class SaveProfileResult extends ApiResult {
    public com.jaldara.revamp.net.result.AccountUpdateResult result;
}
