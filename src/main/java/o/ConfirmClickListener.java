/*
 * Confirm-button handler that passes the dialog's selectedCard to cardSelectionListener when one
 * is set. The index argument is always 0, not selectedIndex.
 */
package o;

import android.view.View;

final class ConfirmClickListener implements android.view.View.OnClickListener {
    private CardSelectionDialog dialog;

    ConfirmClickListener(CardSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.cardSelectionListener != null)
            this.dialog.cardSelectionListener.onCardSelected(this.dialog.selectedCard, 0);
    }
}
