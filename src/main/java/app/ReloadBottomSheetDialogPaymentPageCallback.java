/*
 * Receives the payment page outcome. It closes the dialogs and adds PayReloadFinishFragment with
 * the returned item, serialized as Gson JSON.
 */
package app;

import o.PaymentCallback;
import o.PayReloadFinishFragment;
import o.ReloadResultItem;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;

final class ReloadBottomSheetDialogPaymentPageCallback implements PaymentCallback {
    private ReloadBottomSheetDialog dialog;

    ReloadBottomSheetDialogPaymentPageCallback(ReloadBottomSheetDialog reloadBottomSheetDialog) {
        this.dialog = reloadBottomSheetDialog;
    }

    @Override
    public final void onPaymentResult(ReloadResultItem reloadResultItem, GlobalClass.PaymentStatus paymentStatus) {
        // With a detached fragment there is no activity to add the fragment to, so the outcome is
        // dropped.
        if (this.dialog.getActivity() != null) {
            DialogHelper.dismissDialogs();
            Bundle bundle = new Bundle();
            // The key and format match handleCardChargeResult, so PayReloadFinishFragment reads
            // the same argument from both payment paths.
            bundle.putString("reloadResultItem", new com.google.gson.Gson().toJson(reloadResultItem));
            Fragment fragment = new PayReloadFinishFragment();
            fragment.setArguments(bundle);
            ((MainActivity) this.dialog.getActivity()).addFragment(fragment);
        }
    }
}
