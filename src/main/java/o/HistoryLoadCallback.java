/*
 * Receives the reward history result for RewardsHistoryFragment and updates the fragment's views.
 * An empty list or a failed result shows the no-activity layout; otherwise the items go to the
 * fragment's adapter. It marks the fragment loaded first and does nothing more once the fragment
 * has no activity.
 */
package o;

import common.BaseActivity;

import android.view.View;

final class HistoryLoadCallback implements ApiCallback {
    private RewardsHistoryFragment fragment;

    HistoryLoadCallback(RewardsHistoryFragment rewardsFragment){
        this.fragment = rewardsFragment;
    }
    @Override
    public void onResult(ApiResult result){
        fragment.isLoaded = true;
        if (fragment.getActivity() == null) return;
        RewardHistoryResponse response = (RewardHistoryResponse) result;
        if (response.success) {
            if (response.result.getData().isEmpty()) {
                fragment.noActivityLayout.setVisibility(View.VISIBLE);
                fragment.contentLayout.setVisibility(View.GONE);
                ((BaseActivity)fragment.getActivity()).hideLoading();
            } else {
                // show history
                if (fragment.adapter != null) {
                    // If the adapter is null, the items are dropped and the loading indicator is
                    // not hidden.
                    fragment.adapter.setHistoryItems(response.result.getData());
                    if (fragment.getActivity() != null) {
                        ((BaseActivity)fragment.getActivity()).hideLoading();
                    }
                }
            }
        }else{
            fragment.noActivityLayout.setVisibility(View.VISIBLE);
            fragment.contentLayout.setVisibility(View.GONE);
            if (fragment.getActivity() != null) {
                ((BaseActivity)fragment.getActivity()).hideLoading();
            }

        }
    }

}
