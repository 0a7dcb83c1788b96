/*
 * Hands the forgot-passcode API response back to its PassCodeDialogFragment, hiding the loading
 * indicator and calling onCodeResult, unless the fragment has lost its activity.
 */
package o;

import common.BaseActivity;

final class PassCodeResultCallback implements ApiCallback {
    private PassCodeDialogFragment dialog;

    PassCodeResultCallback(PassCodeDialogFragment dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onResult(ApiResult busResponse) {
        if (dialog.getActivity() == null) return;

        ((BaseActivity) dialog.getActivity()).hideLoading();

        dialog.onCodeResult(busResponse);
    }
}
