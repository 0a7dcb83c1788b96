package o;

/**
 * Holder that ValidateEmailRequest hands to its listener: the checked email token.
 */
public class VerifyEmailResponse extends ApiResult {
    public com.jaldara.revamp.net.result.RegisterValidateResult result;
}
