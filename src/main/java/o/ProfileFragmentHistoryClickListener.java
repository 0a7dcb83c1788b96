/*
 * Logs a tap on the history row, then opens the transaction history screen if the fragment is
 * still attached.
 */
package o;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaldara.revamp.activity.MainActivity;

/**
 * History item. PayTransactionHistoryFragment gets fromWhere=PROFILE in its arguments so it can tell where it
 * was opened from.
 */
final class ProfileFragmentHistoryClickListener implements View.OnClickListener {
    private ProfileFragment profileFragment = null;

    ProfileFragmentHistoryClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        java.lang.String action = AnalyticsEvents.PROFILE_ACTION;
        java.lang.String itemName = AnalyticsEvents.PROFILE_HISTORY;
        boolean debugEnabled = AppConfig.debug;
        Bundle bundle = new Bundle();
        // "item_name" tells rows apart within the single PROFILE_ACTION event.
        bundle.putString("item_name", itemName);
        // The event is logged before the attachment check, so it is recorded even when navigation
        // is skipped.
        GlobalClass.getInstance().analytics.logEvent(action, bundle);
        // A detached fragment has no activity to navigate with, so the tap only logs the event.
        if (this.profileFragment.getActivity() != null) {
            Bundle arguments = new Bundle();
            arguments.putString("fromWhere", "PROFILE");
            Fragment fragment = new PayTransactionHistoryFragment();
            // Arguments are set before the fragment is given to addFragment, so they are in place
            // when it starts.
            fragment.setArguments(arguments);
            ((MainActivity) this.profileFragment.getActivity()).addFragment(fragment);
        }
    }
}
