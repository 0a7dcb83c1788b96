/*
 * Shows the password-rule checklist while the new-password field has focus, and sets it to GONE
 * otherwise, so the hidden checklist takes no layout space.
 */
package core;

import common.AppConfig;

import android.view.View;

final class NewPwFocusListener implements View.OnFocusChangeListener {

    private ChangePasswordFragment fragment;

    NewPwFocusListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.verifyLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.verifyLayout.setVisibility(View.GONE);
        }
        String tag = fragment.screenName;
        boolean debug = AppConfig.debug;
    }
}
