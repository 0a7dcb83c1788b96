/*
 * Click listener that holds a TransferDialogFragment and, on each click, looks up and dismisses
 * that fragment's current dialog.
 */
package o;

import android.view.View;

final class TransferDialogDismissClickListener implements View.OnClickListener {
    private TransferDialogFragment fragment;

    TransferDialogDismissClickListener(TransferDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // Closes the sheet without starting a transfer.
        fragment.getDialog().dismiss();

    }
}
