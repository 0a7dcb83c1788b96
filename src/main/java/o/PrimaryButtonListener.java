/*
 * Click handler for the dialog's left button: it runs primaryAction when set, then always
 * dismisses the dialog.
 */
package o;

import android.view.View;

final class PrimaryButtonListener implements View.OnClickListener {

    private MessageDialog dialog;

    PrimaryButtonListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.primaryAction != null) {
            dialog.primaryAction.onClick();
        }
        dialog.getDialog().dismiss();
    }
}
