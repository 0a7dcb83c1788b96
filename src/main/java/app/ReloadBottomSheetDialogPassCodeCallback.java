/*
 * Bridges the passcode dialog to the reload sheet: a verified passcode sends the reload, and
 * cancelling closes the dialogs.
 */
package app;

import o.PassCodeDialogFragment;

final class ReloadBottomSheetDialogPassCodeCallback implements PassCodeDialogFragment.Callback {
    private ReloadBottomSheetDialog dialog;

    ReloadBottomSheetDialogPassCodeCallback(ReloadBottomSheetDialog reloadBottomSheetDialog) {
        this.dialog = reloadBottomSheetDialog;
    }

    @Override
    public final void onResult(boolean z) {
        // A false result sends nothing and leaves the dialogs open.
        if (z) {
            ReloadBottomSheetDialog.sendReload(this.dialog);
        }
    }

    @Override
    public final void onCancel() {
        DialogHelper.dismissDialogs();
    }
}
