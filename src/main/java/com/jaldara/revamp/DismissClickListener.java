package com.jaldara.revamp;

import android.view.View;

import common.Dismissible;

/**
 * Clicks are ignored when no dismissible was given.
 */
public final class DismissClickListener implements View.OnClickListener {
    private Dismissible dismissible;

    public DismissClickListener(Dismissible dismissible) {
        this.dismissible = dismissible;
    }

    @Override public final void onClick(View v) {
        if (dismissible != null) {
            dismissible.dismiss();
        }
    }
}
