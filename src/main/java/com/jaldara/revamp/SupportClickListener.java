/*
 * Click handler for support entries, chosen by the clicked view's integer tag. Tags 0 and 1 log an
 * analytics event with an item name and dial one of two phone numbers from resources. Tag 2 adds a
 * WebViewFragment whose title depends on membership and whose URL comes from resources. Other tags
 * do nothing.
 */
package com.jaldara.revamp;

import common.AnalyticsEvents;

import common.AppConfig;

import android.os.Bundle;
import android.view.View;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

import common.BaseActivity;
import app.AppUtils;
import o.WebViewFragment;

public final class SupportClickListener implements View.OnClickListener {
    private BaseActivity activity;
    private boolean isMember;

    public SupportClickListener(boolean isMember, BaseActivity activity) {
        this.isMember = isMember;
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        // The tag must be an Integer. A missing tag throws NullPointerException on unboxing, and a
        // tag of another type throws ClassCastException.
        int position = (int) v.getTag();
        if (position == 0) {
            String onEvent;
            // For the first number, guests and members log different event names.
            if (!isMember) {
                onEvent = AnalyticsEvents.guestCallEvent;
            } else {
                onEvent = AnalyticsEvents.callEvent;
            }
            String item = AnalyticsEvents.phoneItem;
            boolean item1 = AppConfig.debug;
            Bundle bundle = new Bundle();
            bundle.putString("item_name", item);
            GlobalClass.getInstance().analytics.logEvent(onEvent, bundle);
            AppUtils.dialNumber(activity, activity.getString(R.string.setting_feed_phone_num));
        } else if (position == 1) {
            String onEvent;
            // Both branches pick the same event name, so membership does not change the event
            // logged for the second number.
            if (!isMember) {
                onEvent = AnalyticsEvents.callEvent;
            } else {
                onEvent = AnalyticsEvents.callEvent;
            }
            String item = AnalyticsEvents.phone2Item;
            boolean item1 = AppConfig.debug;
            Bundle bundle = new Bundle();
            bundle.putString("item_name", item);
            GlobalClass.getInstance().analytics.logEvent(onEvent, bundle);
            AppUtils.dialNumber(activity, activity.getString(R.string.setting_feed_phone_num2));
        } else if (position == 2) {
            Bundle bundle = new Bundle();
            if (isMember) {
                bundle.putString("title", activity.getResources().getString(R.string.pay_manage_report_lost));
            } else {
                bundle.putString("title", activity.getResources().getString(R.string.setting_feedback_desc));
            }
            bundle.putString("urlLink", activity.getResources().getString(R.string.setting_feed_url));
            bundle.putBoolean("isWebViewGoBack", false);
            // The activity is later cast to MainActivity to add the fragment, so this entry needs
            // a MainActivity host or it throws ClassCastException.
            WebViewFragment WebViewFragment = new WebViewFragment();
            WebViewFragment.setArguments(bundle);
            ((MainActivity) activity).addFragment(WebViewFragment);
        }
    }
}
