package com.jaldara.revamp;

import android.view.View;

import common.BaseActivity;
import common.Dismissible;

/**
 * Back handling falls through in a fixed order: dismiss the dialog, else the given activity, else
 * the session's current activity.
 */
public final class BackClickListener implements View.OnClickListener {
    private BaseActivity activity;
    private Dismissible dismissible;

    public BackClickListener(Dismissible dismissible, BaseActivity activity) {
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
