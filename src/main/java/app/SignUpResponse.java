package app;

import o.ApiResult;

/**
 * Holder that SignUpRequestCallback hands to its listener: the new member's token.
 */
public class SignUpResponse extends ApiResult {
    public com.jaldara.revamp.net.result.TokenResult token;
}
