/*
 * Click handler for the dialog's right button: it runs secondaryAction when set, then always
 * dismisses the dialog.
 */
package o;

import android.view.View;

final class PositiveButtonListener implements View.OnClickListener {

    private MessageDialog dialog;

    PositiveButtonListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.secondaryAction != null) {
            dialog.secondaryAction.onClick();
        }
        dialog.getDialog().dismiss();
    }
}
