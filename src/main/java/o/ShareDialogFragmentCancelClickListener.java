/*
 * Cancel handler for ShareDialogFragment.
 */
package o;

import android.view.View;

final class ShareDialogFragmentCancelClickListener implements View.OnClickListener {
    private ShareDialogFragment fragment;

    ShareDialogFragmentCancelClickListener(ShareDialogFragment dialog) {
        this.fragment = dialog;
    }

    /**
     * Closes the dialog without running any share action.
     */
    @Override
    public final void onClick(View v) {
        // getDialog() must return a dialog here, so the listener only works while the fragment is
        // showing one.
        this.fragment.getDialog().dismiss();
    }
}
