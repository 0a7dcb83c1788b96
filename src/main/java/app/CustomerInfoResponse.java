package app;

import o.ApiResult;

/**
 * Holder that CustomerInfoCallback hands to its listener: the member's customer info.
 */
public class CustomerInfoResponse extends ApiResult {
    public com.jaldara.revamp.net.result.CustomerInfoResult result;
}
