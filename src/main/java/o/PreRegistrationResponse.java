package o;

/**
 * Holder that PreRegisterCallback hands to its listener: the checked email address.
 */
public class PreRegistrationResponse extends ApiResult {
    public com.jaldara.revamp.net.result.ValidateEmailResult result;
}
