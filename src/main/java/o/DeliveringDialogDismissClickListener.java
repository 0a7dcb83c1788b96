/*
 * Click handler that dismisses the dialog of the DeliveringDialogFragment passed to its
 * constructor.
 */
package o;

import android.view.View;

final class DeliveringDialogDismissClickListener implements View.OnClickListener {
    private DeliveringDialogFragment owner;

    DeliveringDialogDismissClickListener(DeliveringDialogFragment dialogFragment) {
        this.owner = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException if the fragment has no dialog at click time.
        this.owner.getDialog().dismiss();
    }
}
