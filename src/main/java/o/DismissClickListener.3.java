package o;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private TransferDialogFragment fragment;

    DismissClickListener(TransferDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // Closes the sheet without starting a transfer.
        fragment.getDialog().dismiss();

    }
}
