package o;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private DeliveringDialogFragment owner;

    DismissClickListener(DeliveringDialogFragment dialogFragment) {
        this.owner = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getDialog().dismiss();
    }
}
