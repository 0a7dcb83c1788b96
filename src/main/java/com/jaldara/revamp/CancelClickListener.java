/*
 * Click handler that dismisses the dialog fragment it was given. With a null dialog, the click
 * does nothing.
 */
package com.jaldara.revamp;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class CancelClickListener implements View.OnClickListener {
    private DialogFragment dismissible;

    public CancelClickListener(DialogFragment dismissible) {
        this.dismissible = dismissible;
    }

    @Override public final void onClick(View v) {
        if (dismissible != null) {
            dismissible.dismiss();
        }
    }
}
