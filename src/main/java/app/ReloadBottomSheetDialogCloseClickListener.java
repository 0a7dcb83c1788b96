/*
 * Closes the reload sheet when the close button is tapped, which then reaches onDismiss and its
 * listener.
 */
package app;

import android.view.View;

final class ReloadBottomSheetDialogCloseClickListener implements android.view.View.OnClickListener {
    private ReloadBottomSheetDialog dialog;

    ReloadBottomSheetDialogCloseClickListener(ReloadBottomSheetDialog reloadBottomSheetDialog) {
        this.dialog = reloadBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
