/*
 * Click handler for the remember-me label: it logs an analytics click, then inverts the checkbox,
 * so tapping the text acts like tapping the box.
 */
package o;

import common.AnalyticsEvents;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

final class RememberMeClickListener implements View.OnClickListener {
    private SignInFragment signInFragment;

    RememberMeClickListener(SignInFragment context) {
        signInFragment = context;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", AnalyticsEvents.rememberMeItem);
        GlobalClass.getInstance().analytics.logEvent(AnalyticsEvents.clickEvent, bundle);
        // SignInResultCallback reads this checked state after a successful sign-in to choose which
        // calls to make.
        signInFragment.rememberMeCheckBox.setChecked(!signInFragment.rememberMeCheckBox.isChecked());
    }
}
