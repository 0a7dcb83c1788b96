/*
 * Receives the transfer API response, expecting a CardListResponse. On success it refreshes the
 * cards from the response, dismisses dialogs, flags PayFragment for reload, shows a snackbar and
 * notifies the fragment's resultListener. On failure it shows the server message as an error. The
 * loading indicator is hidden afterwards in both cases.
 */
package o;

import common.BaseActivity;

import app.DialogHelper;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

final class SuccessCallback implements ApiCallback {
    private TransferDialogFragment fragment;

    SuccessCallback(TransferDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ApiResult response) {
        // Every later step needs the activity, so a detached fragment ends the handling here.
        if (fragment.getActivity() == null) {
            return;
        }
        // A null response skips both branches and only hides the loading indicator.
        CardListResponse genericResult = (CardListResponse) response;
        if (genericResult != null) {
            if (genericResult.success) {
                CardUtils.refreshCards(response);
                DialogHelper.dismissDialogs();
                PayFragment.reloadPending = true;
                ((MainActivity) fragment.getActivity()).showSnackBar(fragment.getString(R.string.pay_transfer_success));
                if (fragment.resultListener != null) {
                    fragment.resultListener.onTransferSuccess();
                }
            } else {
                try {
                    PopupDialogs.showError(((BaseActivity) fragment.getActivity()), genericResult.message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ((BaseActivity) fragment.getActivity()).hideLoading();
    }
}
