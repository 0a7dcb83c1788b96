/*
 * Receives the direct credit card charge response. If the fragment is still attached, it hides the
 * loading shown before the charge and passes the result and transaction ID to
 * handleCardChargeResult.
 */
package app;

import common.BaseActivity;

import o.ApiCallback;
import o.ApiResult;

final class ReloadBottomSheetDialogCardChargeCallback implements ApiCallback {
    private ReloadBottomSheetDialog dialog;
    private String transactionId;

    ReloadBottomSheetDialogCardChargeCallback(ReloadBottomSheetDialog reloadBottomSheetDialog, String str) {
        this.dialog = reloadBottomSheetDialog;
        this.transactionId = str;
    }

    @Override
    public final void onResult(ApiResult result) {
        // A detached fragment has no activity, so both hiding the loading and handling the result
        // are skipped.
        if (this.dialog.getActivity() == null) {
            return;
        }
        ((BaseActivity) this.dialog.getActivity()).hideLoading();
        ReloadBottomSheetDialog.handleCardChargeResult(this.dialog, result, this.transactionId);
    }
}
