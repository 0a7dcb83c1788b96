/*
 * Click handler for the dialog's link: it runs linkAction when set, then always dismisses the
 * dialog.
 */
package o;

import android.view.View;

final class NegativeButtonListener implements View.OnClickListener {

    private MessageDialog dialog;

    NegativeButtonListener(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.linkAction != null) {
            dialog.linkAction.onClick();
        }
        dialog.getDialog().dismiss();
    }
}
