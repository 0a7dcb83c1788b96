/*
 * Click handler that holds one AutoReloadDialog, set at construction, and closes that dialog's
 * window on each tap.
 */
package o;

import android.view.View;

/**
 * Dismisses the sheet; AutoReloadDialog.onDismiss then notifies its listener.
 */
final class AutoReloadDialogCloseClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }

    AutoReloadDialogCloseClickListener(AutoReloadDialog autoReloadDialog) {
        this.dialog = autoReloadDialog;
    }

    /**
     * Assigned only by the constructor; onClick uses it without a null check.
     */
    private AutoReloadDialog dialog;
}
