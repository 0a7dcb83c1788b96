/*
 * Click handler for the mail button: it calls mailAction when that field is non-null, then always
 * dismisses the dialog after the action returns.
 */
package o;

import android.view.View;

final class ShareDialogFragmentMailClickListener implements View.OnClickListener {
    private ShareDialogFragment fragment;

    ShareDialogFragmentMailClickListener(ShareDialogFragment dialog) {
        this.fragment = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.mailAction != null) {
            this.fragment.mailAction.perform();
        }
        this.fragment.getDialog().dismiss();
    }
}
