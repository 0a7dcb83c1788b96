/*
 * Click handler for the sign-in button. It logs two analytics events, checks the email and
 * password, and either passes the failing fields to SignInFragment.callHidden or sends the sign-in
 * request through ApiManager.dispatch, with SignInResultCallback receiving the reply. Its checks,
 * keyboard moves and request match PasswordEditorActionListener, so the two must be kept alike for
 * the button and the Done key to behave the same.
 */
package o;

import app.AppUtils;

import common.AnalyticsEvents;

import com.jaldara.revamp.GlobalClass;

import core.InputLayout;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

final class SignInClickListener implements View.OnClickListener {
    private SignInFragment signInFragment;

    SignInClickListener(SignInFragment context) {
        signInFragment = context;
    }

    @Override
    public final void onClick(View v) {
        // A sign_up event, with its method set to the sign-in item, and a generic click event are
        // both logged on every press, before any validation.
        Bundle signUpBundle = new Bundle();
        signUpBundle.putString("method", AnalyticsEvents.signInItem);
        GlobalClass.getInstance().analytics.logEvent("sign_up", signUpBundle);
        Bundle clickBundle = new Bundle();
        clickBundle.putString("item_name", AnalyticsEvents.signInItem);
        GlobalClass.getInstance().analytics.logEvent(AnalyticsEvents.clickEvent, clickBundle);

        // Either email check sets this false; the password step then uses it to pick the keyboard
        // target and to block sending.
        boolean proceedSignIn = true;

        // An empty email and a malformed email call the same method; only the fourth argument
        // differs, null in one case and the email error text in the other.
        if (TextUtils.isEmpty(signInFragment.emailField.getText().toString().trim())) {
            SignInFragment.callHidden(-1157400088, 32, 11, (char) 15001, "ArrayList",
                    new Class<?>[]{CustomEditText.class, InputLayout.class, String.class, String.class, Context.class},
                    signInFragment.emailField, signInFragment.emailLayout, signInFragment.getString(R.string.sign_in_email), null, signInFragment.getContext());
            AppUtils.showKeyboard(signInFragment.getActivity(), signInFragment.emailField);
            proceedSignIn = false;
        } else if (!AppUtils.isValidEmail(signInFragment.emailField.getText().toString().trim())) {
            SignInFragment.callHidden(-1157400088, 32, 11, (char) 15001, "ArrayList",
                    new Class<?>[]{CustomEditText.class, InputLayout.class, String.class, String.class, Context.class},
                    signInFragment.emailField, signInFragment.emailLayout, signInFragment.getString(R.string.sign_in_email), signInFragment.getString(R.string.sign_in_email_error_msg), signInFragment.getContext());
            AppUtils.showKeyboard(signInFragment.getActivity(), signInFragment.emailField);
            proceedSignIn = false;
        }

        // This check runs regardless of the email result. With a bad email the keyboard goes back
        // to the email field; otherwise it goes to the password field.
        if (TextUtils.isEmpty(signInFragment.passwordField.getText().toString().trim())) {
            SignInFragment.callHidden(1025490551, 32, 11, (char) 15001, "cancel",
                    new Class<?>[]{CustomEditText.class, InputLayout.class, String.class, String.class, Context.class},
                    signInFragment.passwordField, signInFragment.passwordLayout, signInFragment.getString(R.string.sign_in_password), null, signInFragment.getContext());
            if (!proceedSignIn)
                AppUtils.showKeyboard(signInFragment.getActivity(), signInFragment.emailField);
            else
                AppUtils.showKeyboard(signInFragment.getActivity(), signInFragment.passwordField);
        } else if (proceedSignIn) {
            // When offline, the no-network message is shown and the method returns before hiding
            // the keyboard or showing loading.
            if (!NetworkChecker.isConnected(signInFragment.getActivity())) {
                signInFragment.showError(signInFragment.getString(R.string.no_network_msg));
                return;
            }
            AppUtils.hideKeyboard(signInFragment.getActivity());
            signInFragment.showLoading();

            // Same argument order as the Done-key path: the ApiManager instance, 11, the trimmed
            // email, the trimmed password and the callback.
            Object[] request = {ApiManager.getInstance(signInFragment.getActivity()), 11,
                    signInFragment.emailField.getText().toString().trim(), signInFragment.passwordField.getText().toString().trim(), new SignInResultCallback(signInFragment)};
            ApiManager.dispatch(request, -1623343662, 1623343663, 11);

        }
    }
}
