/*
 * Receives the turn-off reply from ApiManager and hides the loading indicator that
 * TurnOffClickListener showed. On success it closes the dialog, sets PayFragment.reloadPending and
 * shows a snack bar; otherwise it shows the result's message in an error popup.
 */
package o;

import common.BaseActivity;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

final class TurnOffResultCallback implements ApiCallback {

    private AutoReloadTurnOffDialog dialog;

    TurnOffResultCallback(AutoReloadTurnOffDialog autoReloadTurnOffDialog) {
        dialog = autoReloadTurnOffDialog;
    }

    @Override
    public void onResult(ApiResult result) {
        // If the dialog is no longer attached, nothing is done, because every later step needs the
        // activity.
        if (dialog.getActivity() == null) {
            return;
        }

        ((BaseActivity) dialog.getActivity()).hideLoading();

        // The result is cast to AutoReloadResult; when it is null, only the loading indicator is
        // hidden.
        AutoReloadResult turnOffResult = (AutoReloadResult) result;
        if (turnOffResult != null) {
            if (turnOffResult.success) {
                dialog.getDialog().dismiss();
                // Sets a static flag on PayFragment so other code can tell that a reload is
                // pending.
                PayFragment.reloadPending = true;

                MainActivity transactionHistoryActivity = (MainActivity) dialog.getActivity();
                transactionHistoryActivity.showSnackBar(
                        dialog.getString(R.string.pay_auto_reload_turn_off_success_msg));
            } else {
                MainActivity activity = (MainActivity) dialog.getActivity();
                String message = turnOffResult.message;
                try {
                    PopupDialogs.showError(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
