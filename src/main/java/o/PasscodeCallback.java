/*
 * Handles the outcome of the passcode prompt for the transfer held by a TransferDialogFragment. On
 * success with a reachable network, it shows the loading indicator and builds a TransferRequest
 * from the fragment's fromCard, toCard and transferAmount. It then dispatches the request through
 * ApiManager with a TransferResponseCallback bound to the same fragment. Cancelling the prompt
 * dismisses dialogs through DialogHelper.
 */
package o;

import common.BaseActivity;

import app.DialogHelper;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

final class PasscodeCallback implements PassCodeDialogFragment.Callback {
    private TransferDialogFragment fragment;

    PasscodeCallback(TransferDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean status) {
        // A false status does nothing: no request is sent, no error is shown and no dialog is
        // dismissed.
        if (status) {
            if (NetworkChecker.isConnected(fragment.getActivity())) {
                ((BaseActivity) fragment.getActivity()).showLoading(fragment.getActivity());
                TransferRequest myPostParams = new TransferRequest();
                // fromCard and toCard must be set on the fragment by now, or getCardNumber is
                // called on null.
                myPostParams.fromCardNumber = fragment.fromCard.getCardNumber();
                myPostParams.toCardNumber = fragment.toCard.getCardNumber();
                myPostParams.amount = fragment.transferAmount;
                final ApiManager object = ApiManager.getInstance(fragment.getActivity());
                ApiManager.dispatch(new Object[]{object, myPostParams, new TransferResponseCallback(fragment)},
                        -1928892244, 1928892249, System.identityHashCode(object));
            } else {
                try {
                    // The activity is cast to MainActivity inside the try, so a failed cast or
                    // failed popup is only printed.
                    PopupDialogs.showError(((MainActivity) fragment.getActivity()), fragment.getString(R.string.no_network_msg));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onCancel() {
        DialogHelper.dismissDialogs();
    }
}
