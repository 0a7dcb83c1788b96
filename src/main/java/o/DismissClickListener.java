/*
 * Click handler for the sheet's left button that dismisses the CardSelectionDialog's dialog, the
 * same action as CancelClickListener.
 */
package o;

import android.view.View;

final class DismissClickListener implements android.view.View.OnClickListener {
    private CardSelectionDialog dialog;

    DismissClickListener(CardSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
