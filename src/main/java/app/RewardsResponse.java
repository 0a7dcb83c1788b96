package app;

import o.ApiResult;

/**
 * Holder that RewardAllCallback hands to its listener: every reward level and its benefits.
 */
public class RewardsResponse extends ApiResult {
    public com.jaldara.revamp.net.result.RewardAllResult result;
}
