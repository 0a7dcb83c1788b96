/*
 * Handles the reply to the add-credit-card request. Once the loading indicator is hidden, it shows
 * the server message on failure. On success it opens the returned payment page in a dialog wired
 * to PaymentWebCallback.
 */
package o;

import app.DialogUtils;
import common.BaseActivity;

import app.DialogHelper;

import com.jaldara.revamp.activity.MainActivity;

final class PaymentSetupCallback implements ApiCallback
{
    private AutoReloadBottomSheet sheet;
    
    PaymentSetupCallback(final AutoReloadBottomSheet sheet) {
        this.sheet = sheet;
    }
    
    @Override
    public final void onResult(final ApiResult apiResult) {
        // A detached sheet is left untouched, and the reply is dropped.
        if (this.sheet.getActivity() == null) {
            return;
        }
        ((BaseActivity)this.sheet.getActivity()).hideLoading();
        // A null result only hides the loading indicator.
        final AddCreditCardResult result = (AddCreditCardResult)apiResult;
        if (result != null) {
            if (!result.success) {
                final MainActivity mainActivity = (MainActivity)this.sheet.getActivity();
                final java.lang.String message = result.message;
                try {
                    PopupDialogs.showError(mainActivity, message);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            else if (result.result != null) {
                final java.lang.String paymentUrl = result.result.getData().getPaymentUrl();
                // The page dialog is kept on the sheet, and its outcome goes to
                // PaymentWebCallback.
                this.sheet.paymentWebDialog = DialogUtils.showPaymentPage((BaseActivity)this.sheet.getActivity(), null, paymentUrl, new PaymentWebCallback(this.sheet));
            }
        }
    }
}
