package app;

import o.ApiResult;

/**
 * Holder that HomeDashboardCallback hands to its listener: the home screen's message, rewards and
 * feed cards.
 */
public class HomeDashboardResponse extends ApiResult {
    public com.jaldara.revamp.net.result.HomeFeedCardDashBoardResult result;
}
