package o;

import common.BaseActivity;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

/**
 * Handles the reply to an auto reload update. On success it closes the dialog, marks the pay
 * screen's cards for reloading and shows a snackbar. On failure it shows the server's message.
 */
final class AutoReloadUpdateCallback implements ApiCallback {
    @Override
    public final void onResult(ApiResult result) {
        // With no activity the dialog is detached, so not even the loading indicator is touched.
        if (this.dialog.getActivity() == null){
            return;
        }
        ((BaseActivity) this.dialog.getActivity()).hideLoading();
        // The cast needs the request to have been made with an AutoReloadResult holder.
        AutoReloadResult res = (AutoReloadResult) result;
        if (res == null) {
            return;
        }
        if (res.success) {
            this.dialog.getDialog().dismiss();
            // Makes the next pay screen load its card list again, so the new setting is shown.
            PayFragment.reloadPending = true;
            MainActivity mainActivity = (MainActivity) this.dialog.getActivity();
            mainActivity.showSnackBar(this.dialog.getString(R.string.pay_auto_reload_update_msg));
        } else {
            MainActivity activity = (MainActivity) this.dialog.getActivity();
            try {
                PopupDialogs.showError(activity, res.message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    AutoReloadUpdateCallback(AutoReloadDialog autoReloadDialog) {
        this.dialog = autoReloadDialog;
    }

    private AutoReloadDialog dialog;
}
