/*
 * Opens PersonalInfoFragment on the host MainActivity when a profile personal-info tap passes the
 * connectivity check, first sending the PROFILE_PERSONAL item under the profile action to
 * analytics.
 */
package o;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

/**
 * Personal info item. The network check comes first, so offline taps show a message and are not
 * logged to analytics.
 */
final class ProfileFragmentPersonalInfoClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor. Every getActivity, getString and showError call in onClick goes
     * through it.
     */
    private ProfileFragment profileFragment = null;

    ProfileFragmentPersonalInfoClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        // The host activity is read here before any attached test, so a detached fragment passes
        // null to NetworkChecker.
        if (!NetworkChecker.isConnected(this.profileFragment.getActivity())) {
            this.profileFragment.showError(this.profileFragment.getString(com.jaldara.ph.R.string.no_network_msg));
            return;
        }
        java.lang.String action = AnalyticsEvents.PROFILE_ACTION;
        java.lang.String itemName = AnalyticsEvents.PROFILE_PERSONAL;
        boolean debugEnabled = AppConfig.debug;
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        // logEvent takes the action as the event name and the bundle that holds item_name.
        GlobalClass.getInstance().analytics.logEvent(action, bundle);
        // Host must be a MainActivity.
        if (this.profileFragment.getActivity() != null) {
            ((MainActivity) this.profileFragment.getActivity()).addFragment(new PersonalInfoFragment());
        }
    }
}
