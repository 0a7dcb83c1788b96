/*
 * Handles the reply to the auto-reload request sent by the sheet's button. It hides the loading
 * indicator, then closes the sheet and shows a success snackbar on success. On failure it shows
 * the server message in an error popup.
 */
package o;

import common.BaseActivity;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

final class ReloadResultCallback implements ApiCallback
{
    private AutoReloadBottomSheet sheet;
    
    ReloadResultCallback(final AutoReloadBottomSheet sheet) {
        this.sheet = sheet;
    }
    
    @Override
    public final void onResult(final ApiResult apiResult) {
        // A detached sheet is left untouched, and the reply is dropped.
        if (this.sheet.getActivity() == null) {
            return;
        }
        ((BaseActivity)this.sheet.getActivity()).hideLoading();
        // A null result only hides the loading indicator, and the sheet stays open.
        final AutoReloadResult result = (AutoReloadResult)apiResult;
        if (result != null) {
            if (result.success) {
                // Dismissing the dialog also runs the sheet's onDismiss, which notifies
                // dismissCallback when one is set.
                this.sheet.getDialog().dismiss();
                ((MainActivity)this.sheet.getActivity()).showSnackBar(this.sheet.getString(R.string.pay_auto_reload_success_msg));
            }
            else {
                // The sheet stays open on failure, so the user can change the choices and submit
                // again.
                final MainActivity mainActivity = (MainActivity)this.sheet.getActivity();
                final java.lang.String message = result.message;
                try {
                    PopupDialogs.showError(mainActivity, message);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
