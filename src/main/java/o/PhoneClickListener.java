/*
 * Click handler for the store phone icon. It logs an analytics event with item_name set to
 * AnalyticsEvents.phoneItemName, then opens the dialer with the store's number.
 */
package o;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

final class PhoneClickListener implements View.OnClickListener {
    private StoreDetailsFragment fragment;

    PhoneClickListener(final StoreDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final String eventName = AnalyticsEvents.eventName;
        final String phoneItemName = AnalyticsEvents.phoneItemName;
        final boolean verbose = AppConfig.debug;
        final Bundle bundle = new Bundle();
        bundle.putString("item_name", phoneItemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
        final Intent intent = new Intent("android.intent.action.DIAL");
        // ACTION_DIAL only fills in the dialer and places no call. A phone of "8123 4567" gives
        // the URI tel:8123 4567.
        intent.setData(Uri.parse("tel:".concat(String.valueOf(this.fragment.storeInfo.getPhone()))));
        this.fragment.startActivity(intent);
    }
}
