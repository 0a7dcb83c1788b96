/*
 * Handles the left button of NickNameDialog: calls leftCallback when one is set, then always
 * dismisses the dialog.
 */
package o;

import android.view.View;

final class NickNameDismissClickListener implements View.OnClickListener {
    private NickNameDialog spec;

    NickNameDismissClickListener(NickNameDialog dialog) {
        this.spec = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.spec.leftCallback != null) {
            this.spec.leftCallback.onLeftButtonClick();
        }
        this.spec.getDialog().dismiss();
    }
}
