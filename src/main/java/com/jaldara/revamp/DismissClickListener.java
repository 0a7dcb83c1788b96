package com.jaldara.revamp;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Clicks are ignored when no dismissible was given.
 */
public final class DismissClickListener implements View.OnClickListener {
    private DialogFragment dismissible;

    public DismissClickListener(DialogFragment dismissible) {
        this.dismissible = dismissible;
    }

    @Override public final void onClick(View v) {
        if (dismissible != null) {
            dismissible.dismiss();
        }
    }
}
