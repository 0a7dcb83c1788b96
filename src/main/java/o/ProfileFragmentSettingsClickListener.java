/*
 * Logs the PROFILE_SETTINGS item under the profile action, then, when attached, pushes a new
 * SettingsFragment through the host MainActivity's addFragment.
 */
package o;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

/**
 * Settings item. The analytics event is logged before navigating, even when detached.
 */
final class ProfileFragmentSettingsClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor. The listener reads the host activity through it on each click.
     */
    private ProfileFragment profileFragment = null;

    ProfileFragmentSettingsClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        java.lang.String action = AnalyticsEvents.PROFILE_ACTION;
        java.lang.String itemName = AnalyticsEvents.PROFILE_SETTINGS;
        boolean debugEnabled = AppConfig.debug;
        // Only item_name goes into the event bundle; PROFILE_ACTION is passed separately as the
        // event name.
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(action, bundle);
        // Host must be a MainActivity.
        if (this.profileFragment.getActivity() != null) {
            ((MainActivity) this.profileFragment.getActivity()).addFragment(new SettingsFragment());
        }
    }
}
