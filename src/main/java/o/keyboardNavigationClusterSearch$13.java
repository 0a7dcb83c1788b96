package o;

import common.AnalyticsEvents;
import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

final class keyboardNavigationClusterSearch$13 implements View.OnClickListener {
    private keyboardNavigationClusterSearch search;

    keyboardNavigationClusterSearch$13(final keyboardNavigationClusterSearch search) {
        this.search = search;
    }

    @Override
    public void onClick(View v) {
        java.lang.String eventName =  AnalyticsEvents.settingEvent;
        java.lang.String itemName = AnalyticsEvents.settingSignOutItem;
        boolean displayHint = AppConfig.debug;
        Bundle params = new Bundle();
        params.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, params);

        keyboardNavigationClusterSearch.signOut(search);
    }
}
