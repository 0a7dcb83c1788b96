package app;

import o.ApiResult;

/**
 * Holder that MyRewardsCallback hands to its listener: the member's rewards.
 */
public class MyRewardsResponse extends ApiResult {
    public com.jaldara.revamp.net.result.MyRewardsResult result;
}
