/*
 * Handles the cancel button of ForgotPasscodeDialog: calls cancelCallback when one is set, then
 * always dismisses the dialog.
 */
package o;

import android.view.View;

final class ForgotPasscodeCancelClickListener implements android.view.View.OnClickListener {
    private ForgotPasscodeDialog dialog;


    ForgotPasscodeCancelClickListener(ForgotPasscodeDialog dialog1) {
        this.dialog = dialog1;
    }

    @Override
    public void onClick(View v) {
        if (dialog.cancelCallback != null) {
            dialog.cancelCallback.onClick();

        }

        dialog.getDialog().dismiss();
    }
}
