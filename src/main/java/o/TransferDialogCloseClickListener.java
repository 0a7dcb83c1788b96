/*
 * Closes the transfer dialog fragment's dialog on a tap; it keeps no state besides the fragment.
 */
package o;

import android.view.View;

final class TransferDialogCloseClickListener implements View.OnClickListener {
    private TransferDialogFragment fragment;

    TransferDialogCloseClickListener(TransferDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        fragment.getDialog().dismiss();

    }
}
