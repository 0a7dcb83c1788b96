/*
 * Click handler for a back control. It dismisses the given dialog if one was supplied, otherwise
 * calls onBackPressed on the given activity, and with neither falls back to
 * GlobalClass.currentActivity.
 */
package com.jaldara.revamp;

import android.view.View;

import common.BaseActivity;
import androidx.fragment.app.DialogFragment;

public final class BackClickListener implements View.OnClickListener {
    private BaseActivity activity;
    private DialogFragment dismissible;

    public BackClickListener(DialogFragment dismissible, BaseActivity activity) {
        this.dismissible = dismissible;
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        if (dismissible != null) {
            dismissible.dismiss();
        } else if (activity != null) {
            activity.onBackPressed();
        } else {
            GlobalClass.currentActivity.onBackPressed();
        }
    }
}
