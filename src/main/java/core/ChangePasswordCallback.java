package core;

import o.ChangePasswordResponse;


import common.BaseActivity;

import o.ApiCallback;
import o.ApiResult;

import common.AppConfig;

import o.DialogButtonListener;
import o.PersonalInfoFragment;
import o.PopupDialogs;

import android.text.TextUtils;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

/**
 * Handles the change-password reply for the fragment that sent the request.
 */
final class ChangePasswordCallback implements ApiCallback {

    final ChangePasswordFragment owner;

    ChangePasswordCallback(ChangePasswordFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onResult(ApiResult result) {
        // Progress is dismissed only while the fragment is attached. The branches below run only
        // while attached and call getActivity() again.
        if (owner.getActivity() != null) {
            ((BaseActivity) owner.getActivity()).hideLoading();
        } else {
            return;
        }
        // Casting to ChangePasswordResponse means any other response type throws here. On success,
        // OK in the alert replaces this screen with PersonalInfoFragment.
        if (((ChangePasswordResponse) result).success) {
            String tag = owner.screenName;
            boolean debug = AppConfig.debug;

            ChangePasswordCallback changePasswordCallback = this;

            PopupDialogs.showMessage(owner.getActivity(), owner.getString(R.string.update_pw_msg_success),
                owner.getString(R.string.btn_ok), new DialogButtonListener() {
                @Override
                public final void onClick() {
                    ((MainActivity) changePasswordCallback.owner.getActivity()).replaceFragment(new PersonalInfoFragment());
                }
            });
        } else if (!TextUtils.isEmpty(result.message)) {
            String tag = owner.screenName;
            boolean debug = AppConfig.debug;
            String repeatedTag = owner.screenName;
            String message = result.message;
            boolean repeatedDebug = AppConfig.debug;

            owner.showError(result.message);
        } else {
            String tag = owner.screenName;
            boolean debug = AppConfig.debug;

            owner.showError(owner.getString(R.string.update_pw_fail_msg));
        }
    }
}
