/*
 * Logs a settings analytics event for sign-in, then opens a new SignInFragment through
 * MainActivity.addFragment. The arguments carry "fromWhere" set to the SETTING value.
 */
package o;

import common.AnalyticsEvents;
import common.AppConfig;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;

final class SettingsFragmentSignInClickListener implements View.OnClickListener {
    private SettingsFragment fragment;

    SettingsFragmentSignInClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        java.lang.String eventName =  AnalyticsEvents.settingEvent;
        java.lang.String itemName = AnalyticsEvents.settingSignInItem;
        boolean displayHint = AppConfig.debug;
        Bundle params = new Bundle();
        params.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, params);

        // getActivity() must be non-null and a MainActivity. Otherwise the cast below throws,
        // after the event has already been logged.
        Bundle bundle = new Bundle();
        bundle.putString("fromWhere", GlobalClass.SignSignupFromWhereType.SETTING.toString());
        Fragment signInEmailFragment = new SignInFragment();
        signInEmailFragment.setArguments(bundle);
        ((MainActivity) fragment.getActivity()).addFragment(signInEmailFragment);
    }
}
