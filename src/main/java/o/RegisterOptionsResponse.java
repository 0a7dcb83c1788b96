package o;

/**
 * Holder that RegisterOptionCallback hands to its listener: the options of the sign-up form.
 */
public class RegisterOptionsResponse extends ApiResult {
    public com.jaldara.revamp.net.result.RegisterOptionResult result;
}
