/*
 * Click handler for the Twitter button: it runs twitterAction if it is set, then dismisses the
 * dialog whether or not an action was present.
 */
package o;

import android.view.View;

final class ShareDialogFragmentTwitterClickListener implements View.OnClickListener {
    private ShareDialogFragment fragment;

    ShareDialogFragmentTwitterClickListener(ShareDialogFragment dialog) {
        this.fragment = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.twitterAction != null) {
            this.fragment.twitterAction.perform();
        }
        this.fragment.getDialog().dismiss();
    }
}
