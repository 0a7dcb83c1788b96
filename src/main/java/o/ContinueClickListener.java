/*
 * Handles the success screen's continue action. With returnHome set, it hides the order bar,
 * switches to the home tab and logs an analytics event chosen by screenName. Otherwise it presses
 * back twice on the host activity.
 */
package o;

import common.AppConfig;

import common.AnalyticsEvents;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;

final class ContinueClickListener implements View.OnClickListener {
    private AddCardSuccessFragment listener;

    ContinueClickListener(AddCardSuccessFragment fragment) {
        this.listener = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both branches cast the host to MainActivity, so this screen must be hosted by one.
        if (this.listener.returnHome) {
            ((MainActivity)this.listener.getActivity()).hideOrderBar();
            ((MainActivity)this.listener.getActivity()).selectTab(GlobalClass.MainBottomBarType.HOME);
            // The PayAddCardFragment class name selects the card events; any other value,
            // including null or empty, selects the SB card events.
            if (!TextUtils.isEmpty((CharSequence)this.listener.screenName) && this.listener.screenName.equals(PayAddCardFragment.class.getName())) {
                java.lang.String eventName = AnalyticsEvents.SuccessAdd;
                java.lang.String method = AnalyticsEvents.SuccessAddMethod;
                boolean debug = AppConfig.debug;
                Bundle params = new Bundle();
                params.putString("method", method);
                GlobalClass.getInstance().analytics.logEvent(eventName, params);
            } else {
                java.lang.String eventName = AnalyticsEvents.SuccessAddSbCard;
                java.lang.String method = AnalyticsEvents.SuccessAddSbCardMethod;
                boolean debug = AppConfig.debug;
                Bundle params = new Bundle();
                params.putString("method", method);
                GlobalClass.getInstance().analytics.logEvent(eventName, params);
            }
            // Returns here so the back presses below do not also run.
            return;
        }
        ((MainActivity)this.listener.getActivity()).onBackPressed();
        ((MainActivity)this.listener.getActivity()).onBackPressed();
    }
}
