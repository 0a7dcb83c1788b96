package o;

/**
 * Holder that RewardHistoryRequest hands to its listener: the reward history.
 */
public class RewardHistoryResponse extends ApiResult {
    public com.jaldara.revamp.net.result.RewardHistoryResult result;
}
