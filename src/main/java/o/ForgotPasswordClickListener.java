/*
 * Click handler for the forgot-password link: it logs a click analytics event, then pushes
 * ForgotPasswordFragment onto the host activity with addFragment.
 */
package o;

import common.AnalyticsEvents;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

import com.jaldara.revamp.activity.MainActivity;

final class ForgotPasswordClickListener implements View.OnClickListener {
    private SignInFragment signInFragment;

    ForgotPasswordClickListener(SignInFragment context) {
        signInFragment = context;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", AnalyticsEvents.forgotPasswordItem);
        // The event is logged before navigating, so it is recorded even if the host is not a
        // MainActivity and the cast that follows throws.
        GlobalClass.getInstance().analytics.logEvent(AnalyticsEvents.clickEvent, bundle);
        ((MainActivity) signInFragment.getActivity()).addFragment(new ForgotPasswordFragment());
    }
}
