/*
 * Receives the reload order response. If the fragment is still attached, it hides the loading that
 * sendReload showed and passes the result to handleReloadOrderResult.
 */
package app;

import common.BaseActivity;

import o.ApiCallback;
import o.ApiResult;

final class ReloadBottomSheetDialogReloadCallback implements ApiCallback {
    private ReloadBottomSheetDialog dialog;

    ReloadBottomSheetDialogReloadCallback(ReloadBottomSheetDialog reloadBottomSheetDialog) {
        this.dialog = reloadBottomSheetDialog;
    }

    @Override
    public final void onResult(ApiResult result) {
        if (this.dialog.getActivity() == null) {
            return;
        }
        ((BaseActivity) this.dialog.getActivity()).hideLoading();
        ReloadBottomSheetDialog.handleReloadOrderResult(this.dialog, result);
    }
}
