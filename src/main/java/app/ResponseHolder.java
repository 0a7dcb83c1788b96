package app;

import o.ApiResult;

/**
 * Holder that HomeFeedCallback hands to its listener: the home feed cards.
 */
public class ResponseHolder extends ApiResult {
    public com.jaldara.revamp.net.result.HomeFeedCardResult result;
}
