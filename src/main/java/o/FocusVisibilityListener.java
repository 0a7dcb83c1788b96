/*
 * Shows the owner's password verification layout while the watched field has focus, and sets it to
 * GONE when focus leaves, so it stops taking up space.
 */
package o;

import common.AppConfig;

import android.view.View;

final class FocusVisibilityListener implements View.OnFocusChangeListener {
    private SignUpFragment owner;

    FocusVisibilityListener(SignUpFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.owner.passwordVerifyLayout.setVisibility(View.VISIBLE);
        } else {
            this.owner.passwordVerifyLayout.setVisibility(View.GONE);
        }
        String str = this.owner.screenName;
        boolean verbose = AppConfig.debug;
    }
}
