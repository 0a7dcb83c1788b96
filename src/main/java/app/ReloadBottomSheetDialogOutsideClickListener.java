/*
 * Dismisses the reload sheet when the outside area view is tapped, with the same effect as the
 * close button.
 */
package app;

import android.view.View;

final class ReloadBottomSheetDialogOutsideClickListener implements android.view.View.OnClickListener {
    private ReloadBottomSheetDialog dialog;

    ReloadBottomSheetDialogOutsideClickListener(ReloadBottomSheetDialog reloadBottomSheetDialog) {
        this.dialog = reloadBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
