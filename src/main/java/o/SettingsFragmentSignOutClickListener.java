/*
 * Logs a settings analytics event for the sign-out item and then hands the sign-out to
 * SettingsFragment.signOut. The event is logged first, so the tap is recorded even if signOut
 * throws.
 */
package o;

import common.AnalyticsEvents;
import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

final class SettingsFragmentSignOutClickListener implements View.OnClickListener {
    private SettingsFragment fragment;

    SettingsFragmentSignOutClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        java.lang.String eventName =  AnalyticsEvents.settingEvent;
        java.lang.String itemName = AnalyticsEvents.settingSignOutItem;
        boolean displayHint = AppConfig.debug;
        Bundle params = new Bundle();
        params.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, params);

        SettingsFragment.signOut(fragment);
    }
}
