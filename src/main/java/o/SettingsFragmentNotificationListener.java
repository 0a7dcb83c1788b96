/*
 * Logs a settings analytics event each time the notification switch is toggled. With a network
 * connection, SettingsFragment applies the new value; offline, the switch is put back to its
 * previous state.
 */
package o;

import common.AnalyticsEvents;
import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.widget.CompoundButton;

final class SettingsFragmentNotificationListener implements CompoundButton.OnCheckedChangeListener {
    private SettingsFragment fragment;

    SettingsFragmentNotificationListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final java.lang.String eventName =  AnalyticsEvents.settingEvent;
        java.lang.String itemName = AnalyticsEvents.settingNotificationItem;
        boolean displayHint = AppConfig.debug;
        Bundle params = new Bundle();
        params.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, params);

        // Offline, the listener is detached before setChecked so that reverting the switch does
        // not fire this callback again. Afterwards fragment.notificationListener is attached
        // again.
        if (NetworkChecker.isConnected(fragment.getActivity())) {
            SettingsFragment.updateNotificationSetting(fragment, isChecked);
        } else {
            fragment.swNotification.setOnCheckedChangeListener(null);
            fragment.swNotification.setChecked(!isChecked);
            fragment.swNotification.setOnCheckedChangeListener(fragment.notificationListener);
        }
    }
}
