package o;

/**
 * Holder that TokenCallback and InterceptorChain hand to their listeners: the token in data.
 */
public class SignInResponse extends ApiResult {
    public com.jaldara.revamp.net.result.TokenResult data;
    public ValueHolder holder;
}
