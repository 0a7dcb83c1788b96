package o;

/**
 * Holder that ChangePwCallback hands to its listener: the changed password.
 */
public class ChangePasswordResponse extends ApiResult {
    public com.jaldara.revamp.net.result.ChangePwResult result;
}
