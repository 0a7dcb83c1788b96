package o;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

/**
 * Receives the passcode result when a saved passcode exists; the transfer is sent only after a
 * positive result.
 */
final class PasscodeCallback implements PasscodeDialog.Callback {
    private TransferDialogFragment fragment;

    PasscodeCallback(TransferDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean status) {
        // A false status does nothing; the user stays on the passcode dialog.
        if (status) {
            if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
                ((BaseActivity) fragment.getActivity()).showProgress(fragment.getActivity());
                TransferRequest myPostParams = new TransferRequest();
                // fromCard and toCard must both be set here, otherwise this throws
                // NullPointerException.
                myPostParams.fromCardNumber = fragment.fromCard.getCardNumber();
                myPostParams.toCardNumber = fragment.toCard.getCardNumber();
                myPostParams.amount = fragment.transferAmount;
                final ApiClient object = ApiClient.getInstance(fragment.getActivity());
                // Same request as the no-passcode path in ConfirmClickListener, with
                // ResponseCallback handling the reply.
                ApiClient.dispatch(new Object[]{object, myPostParams, new ResponseCallback(fragment)},
                        -1928892244, 1928892249, System.identityHashCode(object));
            } else {
                try {
                    DialogUtils.showMessage(((MainActivity) fragment.getActivity()), fragment.getString(R.string.no_network_msg));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onDismiss() {
        // Closing the passcode dialog sends no transfer.
        PasscodeManager.dismiss();
    }
}
