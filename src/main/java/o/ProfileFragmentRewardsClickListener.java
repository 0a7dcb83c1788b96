/*
 * Logs a tap on the rewards row with PROFILE_REWARDS as the item, then pushes a
 * RewardsDetailsFragment onto MainActivity if the fragment is attached.
 */
package o;

import app.RewardsDetailsFragment;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

final class ProfileFragmentRewardsClickListener implements View.OnClickListener {
    private ProfileFragment profileFragment = null;

    ProfileFragmentRewardsClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        java.lang.String action = AnalyticsEvents.PROFILE_ACTION;
        java.lang.String itemName = AnalyticsEvents.PROFILE_REWARDS;
        boolean debugEnabled = AppConfig.debug;
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        // The event is sent even when the fragment is detached, because logging comes before the
        // activity check.
        GlobalClass.getInstance().analytics.logEvent(action, bundle);
        // The cast throws ClassCastException if the host is not a MainActivity.
        if (this.profileFragment.getActivity() != null) {
            ((MainActivity) this.profileFragment.getActivity()).addFragment(new RewardsDetailsFragment());
        }
    }
}
