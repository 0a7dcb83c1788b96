package app;

import android.view.View;

/**
 * Tapping the area outside the sheet content closes it too.
 */
final class ReloadBottomSheetDialog$5 implements android.view.View.OnClickListener {
    private ReloadBottomSheetDialog dialog;

    ReloadBottomSheetDialog$5(ReloadBottomSheetDialog reloadBottomSheetDialog) {
        this.dialog = reloadBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
