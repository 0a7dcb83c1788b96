/*
 * Lets the keyboard's Done key on the password field run the same checks as SignInClickListener.
 * It checks that the email is present and well formed and that the password is present, passes
 * each failing field to SignInFragment.callHidden, and sends the keyboard to the first bad field.
 * When both fields pass and the device is online, it shows loading and hands the trimmed
 * credentials to ApiManager.dispatch, with SignInResultCallback receiving the reply.
 */
package o;

import app.AppUtils;

import core.InputLayout;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jaldara.ph.R;
import com.jaldara.revamp.view.CustomEditText;

final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    private SignInFragment signInFragment;

    PasswordEditorActionListener(SignInFragment context) {
        signInFragment = context;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE is handled here; every other action returns false so the editor
        // applies its default behaviour.
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            // Either email check clears this flag; the password step below reads it to choose the
            // keyboard target and to decide whether to send.
            boolean proceedSignIn = true;
            if (TextUtils.isEmpty(signInFragment.emailField.getText().toString().trim())) {
                // An empty email passes null as the fourth argument, while a malformed email
                // passes the email error text; both calls use the same key and target the email
                // field and layout.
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

            // The password check runs whatever the email result was. For example, with a bad email
            // and an empty password, both fields go to callHidden and the keyboard returns to the
            // email field.
            if (TextUtils.isEmpty(signInFragment.passwordField.getText().toString().trim())) {
                SignInFragment.callHidden(1025490551, 32, 11, (char) 15001, "cancel",
                        new Class<?>[]{CustomEditText.class, InputLayout.class, String.class, String.class, Context.class},
                        signInFragment.passwordField, signInFragment.passwordLayout, signInFragment.getString(R.string.sign_in_password), null, signInFragment.getContext());
                if (!proceedSignIn)
                    AppUtils.showKeyboard(signInFragment.getActivity(), signInFragment.emailField);
                else
                    AppUtils.showKeyboard(signInFragment.getActivity(), signInFragment.passwordField);
            } else if (proceedSignIn) {
                // When offline, the no-network message is shown and the action still counts as
                // handled; the keyboard stays up and nothing is sent.
                if (!NetworkChecker.isConnected(signInFragment.getActivity())) {
                    signInFragment.showError(signInFragment.getString(R.string.no_network_msg));
                    return true;
                }
                // The keyboard is hidden and loading is shown before the request;
                // SignInResultCallback hides the loading again once the fragment is still
                // attached.
                AppUtils.hideKeyboard(signInFragment.getActivity());
                signInFragment.showLoading();
                // Argument order for dispatch: the ApiManager instance, 11, the trimmed email, the
                // trimmed password, then the callback.
                Object[] request = {ApiManager.getInstance(signInFragment.getActivity()), 11,
                        signInFragment.emailField.getText().toString().trim(), signInFragment.passwordField.getText().toString().trim(), new SignInResultCallback(signInFragment)};
                ApiManager.dispatch(request, -1623343662, 1623343663, 11);
            }
            // Done is consumed whether or not validation passed, so the default editor action
            // never runs after it.
            return true;
        } else {
            return false;
        }
    }
}
