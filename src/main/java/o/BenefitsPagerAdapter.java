/*
 * Supplies a one-page pager of benefits. getCount reports the fixed count of one. getItem builds a
 * details fragment whose arguments carry a level name and the reward list serialized to JSON.
 * getPageTitle reads one string resource whatever the position. The context and list come from
 * construction and are read again on each call.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.BenefitsDetailsFragment;

import com.jaldara.revamp.GlobalClass;

public final class BenefitsPagerAdapter extends FragmentPagerAdapter {

    private final int pageCount;
    private Context context;
    private java.util.ArrayList<com.jaldara.revamp.net.result.RewardAllResult.RewardAll> rewards;

    public BenefitsPagerAdapter(FragmentManager fm, Context context, java.util.ArrayList<com.jaldara.revamp.net.result.RewardAllResult.RewardAll> rewards) {
        super(fm);
        // Fixed at one, so the pager reports a single page and position 0 is the normal request.
        this.pageCount = 1;
        this.context = context;
        this.rewards = rewards;
    }

    @Override
    public final Fragment getItem(int position) {
        Bundle arguments = new Bundle();

        // Only position 0 fills the bundle, so any other position would get a fragment with empty
        // arguments.
        switch (position) {
            case 0:
                arguments.putString("Level", GlobalClass.BenefitsLevel.GOLD.name());
                // A fresh Gson turns the whole list into one JSON string, so the fragment receives
                // text under "BenefitsList" rather than the objects themselves.
                java.lang.String jsonGold = new com.google.gson.Gson().toJson(rewards);
                arguments.putString("BenefitsList", jsonGold);
                break;
        }

        Fragment currentLevelBenefitsFragment = new BenefitsDetailsFragment();
        currentLevelBenefitsFragment.setArguments(arguments);
        return currentLevelBenefitsFragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // The position is ignored, so every page gets this same title.
        java.lang.String tabTitles = context.getResources().getString(com.jaldara.ph.R.string.benefits_tab_gold);
        return tabTitles;
    }

    @Override
    public final int getCount() {
        return pageCount;
    }

}
