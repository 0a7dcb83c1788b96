/*
 * Closes the transfer bottom sheet's dialog when the view this listener is attached to is tapped.
 */
package o;

import android.view.View;

final class TransferBottomSheetDismissClickListener implements View.OnClickListener {
    private TransferBottomSheet owner;

    TransferBottomSheetDismissClickListener(TransferBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.getDialog().dismiss();
    }
}
