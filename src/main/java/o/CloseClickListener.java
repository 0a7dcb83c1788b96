/*
 * Dismisses the bottom sheet's dialog when the sheet's left button is tapped.
 */
package o;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private TransferBottomSheet owner;

    CloseClickListener(TransferBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.getDialog().dismiss();
    }
}
