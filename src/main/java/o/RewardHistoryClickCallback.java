/*
 * Handles a click on a reward history entry. Gson serialises the entry to JSON, which is stored
 * under "MyRewardsObject" in a Bundle. That Bundle becomes the arguments of a new
 * OrderHistoryResultPaidCustomization fragment, which the hosting MainActivity adds.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.RewardHistoryResult.RewardHistory;

@SuppressWarnings("WeakerAccess")
final class RewardHistoryClickCallback implements app.RewardsHistoryAdapter.OnHistoryClickListener {

    private RewardsHistoryFragment rewardsFragment;

    RewardHistoryClickCallback(RewardsHistoryFragment rewardsFragment) {
        this.rewardsFragment = rewardsFragment;
    }

    @Override
    public void onHistoryClick (RewardHistory rewardHistory) {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        String json = gson.toJson(rewardHistory);
        bundle.putString("MyRewardsObject", json);
        final Fragment fragment = new OrderHistoryResultPaidCustomization();
        fragment.setArguments(bundle);
        ((MainActivity)rewardsFragment.getActivity()).addFragment(fragment);
    }
}
