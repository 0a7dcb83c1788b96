package o;

import common.AnalyticsEvents;
import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.widget.CompoundButton;

final class SettingsFragmentNotificationListener implements CompoundButton.OnCheckedChangeListener {
    private SettingsFragment search;

    SettingsFragmentNotificationListener(final SettingsFragment search) {
        this.search = search;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final java.lang.String eventName =  AnalyticsEvents.settingEvent;
        java.lang.String itemName = AnalyticsEvents.settingNotificationItem;
        boolean displayHint = AppConfig.debug;
        Bundle params = new Bundle();
        params.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, params);

        if (NetworkChecker.isConnected(search.getActivity())) {
            SettingsFragment.updateNotificationSetting(search, isChecked);
        } else {
            search.swNotification.setOnCheckedChangeListener(null);
            search.swNotification.setChecked(!isChecked);
            search.swNotification.setOnCheckedChangeListener(search.notificationListener);
        }
    }
}
