/*
 * Handles the sign-up button by logging a "sign_up" analytics event carrying the method name, then
 * starting submission through SignUpFragment.submitSignUp.
 */
package o;

import common.AnalyticsEvents;
import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

final class SignUpSubmitClickListener implements View.OnClickListener {
    private SignUpFragment outer;

    SignUpSubmitClickListener(SignUpFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        java.lang.String signUpMethod = AnalyticsEvents.signUpMethod;
        boolean analyticsEnabled = AppConfig.trackDebug;
        Bundle bundle = new Bundle();
        // The method value is the sign-up method name that AnalyticsEvents holds.
        bundle.putString("method", signUpMethod);
        // The event is logged before submitSignUp runs, so it is recorded on every tap whatever
        // the submission's outcome.
        GlobalClass.getInstance().analytics.logEvent("sign_up", bundle);
        SignUpFragment.submitSignUp(this.outer);
    }
}
