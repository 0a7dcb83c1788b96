/*
 * Click handler for the Viber button: it calls viberAction when the field is set, and dismisses
 * the dialog after that in every case.
 */
package o;

import android.view.View;

final class ShareDialogFragmentViberClickListener implements View.OnClickListener {
    private ShareDialogFragment fragment;

    ShareDialogFragmentViberClickListener(ShareDialogFragment dialog) {
        this.fragment = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.viberAction != null) {
            this.fragment.viberAction.perform();
        }
        this.fragment.getDialog().dismiss();
    }
}
