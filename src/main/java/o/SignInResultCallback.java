/*
 * Handles the sign-in API reply once the fragment's activity is present, first hiding loading. On
 * success it compares a device id from callHidden with the response's, passes on the remember-me
 * state and either the token values or a true flag, then calls OM_ with the response, trimmed
 * email, activity and fromWhere. A failure with a message shows either a pre-registration prompt,
 * whose button runs RetryCallback, or an error dialog whose button runs ClearPasswordCallback.
 */
package o;

import common.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jaldara.ph.R;

final class SignInResultCallback implements ApiCallback {
    private SignInFragment signInFragment;

    SignInResultCallback(SignInFragment context) {
        signInFragment = context;
    }

    @Override
    public final void onResult(ApiResult response) {

        // A reply that arrives after the fragment detaches is dropped, which also skips
        // hideLoading.
        if (signInFragment.getActivity() == null)
            return;

        if (signInFragment.getActivity() != null)
            ((BaseActivity) signInFragment.getActivity()).hideLoading();

        // A reply that is not a SignInResponse throws ClassCastException here.
        SignInResponse notificationResponse = (SignInResponse) response;

        if (notificationResponse != null) {
            if (notificationResponse.success) {
                // Called with the activity only, and its result is cast to String; a null or empty
                // value counts as a mismatch in the check below.
                java.lang.String storedDeviceId = (java.lang.String) SignInFragment.callHidden(749998923, 30, 72, (char) 12961,
                        "ParameterHandlerBody", new Class<?>[]{Context.class}, signInFragment.getActivity());

                // The comparison ignores case, so ids that differ only in letter case count as
                // equal. When they differ, the response id is passed with key 1441907853 and the
                // one-argument call is repeated, with its result discarded.
                if (TextUtils.isEmpty(storedDeviceId) ||
                        !storedDeviceId.equalsIgnoreCase(notificationResponse.data.getDeviceId())) {
                    SignInFragment.callHidden(1441907853, 30, 72, (char) 12961, "ParameterHandlerBody",
                            new Class<?>[]{Context.class, String.class},
                            signInFragment.getActivity(), notificationResponse.data.getDeviceId());
                    SignInFragment.callHidden(749998923, 30, 72, (char) 12961, "ParameterHandlerBody",
                            new Class<?>[]{Context.class}, signInFragment.getActivity());
                }

                // The checkbox state is passed on every success. When checked, the access token
                // and the token type follow; when unchecked, a separate call gets true instead.
                SignInFragment.callHidden(180206685, 30, 72, (char) 12961, "dispatchDisplayHint",
                        new Class<?>[]{Context.class, boolean.class},
                        signInFragment.getActivity(), signInFragment.rememberMeCheckBox.isChecked());
                if (signInFragment.rememberMeCheckBox.isChecked()) {
                    SignInFragment.callHidden(-1876928205, 30, 72, (char) 12961, "getDrawableState",
                            new Class<?>[]{Context.class, String.class},
                            signInFragment.getActivity(), notificationResponse.data.getAccessToken());
                    SignInFragment.callHidden(-2013599498, 30, 72, (char) 12961, "cancel",
                            new Class<?>[]{Context.class, String.class},
                            signInFragment.getActivity(), notificationResponse.data.getTokenType());
                } else {
                    SignInFragment.callHidden(-1557685737, 30, 72, (char) 12961, "setMaxEms",
                            new Class<?>[]{Context.class, boolean.class},
                            signInFragment.getActivity(), true);
                }
                // Trimmed here, as the request sent the trimmed email.
                java.lang.String signedInId = signInFragment.emailField.getText().toString().trim();

                // The last argument is always true on this path.
                SignInFragment.callHidden(-1650498083, 32, 11, (char) 15001, "OM_",
                        new Class<?>[]{SignInResponse.class, String.class, Activity.class, String.class, boolean.class},
                        notificationResponse, signedInId, signInFragment.getActivity(), signInFragment.fromWhere, true);
            } else if (!TextUtils.isEmpty(notificationResponse.message)) {
                // A message containing Code=RPH001 gets the pre-registration prompt instead of the
                // error dialog; RetryCallback then sends a pre-registration request for the same
                // email.
                if (notificationResponse.message.contains("Code=RPH001")) {
                    java.lang.String message = signInFragment.getString(R.string.signup_prereg_desc);
                    PopupDialogs.showMessage(signInFragment.getActivity(), message, signInFragment.getString(R.string.btn_ok), new RetryCallback(signInFragment));
                    return;
                }
                // Any other non-empty message becomes the dialog body. A failure with an empty or
                // null message shows nothing, and loading has already been hidden.
                signInFragment.showDialog(signInFragment.getString(R.string.sign_in_error), notificationResponse.message, new ClearPasswordCallback(signInFragment));
            }
        }
    }
}
