package o;

import common.AnalyticsEvents;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

/**
 * Opens SignUpFragment through replaceFragment, not addFragment as ForgotPasswordClickListener
 * does. The host must be MainActivity, or the cast throws.
 */
final class JoinNowClickListener implements View.OnClickListener {
    private SignInFragment signInFragment;

    JoinNowClickListener(SignInFragment context) {
        signInFragment = context;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", AnalyticsEvents.joinNowItem);
        GlobalClass.getInstance().analytics.logEvent(AnalyticsEvents.clickEvent, bundle);
        ((MainActivity) signInFragment.getActivity()).replaceFragment(new SignUpFragment());
    }
}
