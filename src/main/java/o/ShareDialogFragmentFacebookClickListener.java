/*
 * Click handler for the Facebook button of ShareDialogFragment: it runs facebookAction if one is
 * set, then dismisses the dialog even when the action is null.
 */
package o;

import android.view.View;

final class ShareDialogFragmentFacebookClickListener implements View.OnClickListener {
    private ShareDialogFragment fragment;

    ShareDialogFragmentFacebookClickListener(ShareDialogFragment dialog) {
        this.fragment = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.facebookAction != null) {
            this.fragment.facebookAction.perform();
        }
        this.fragment.getDialog().dismiss();
    }
}
