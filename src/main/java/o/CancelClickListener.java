/*
 * Click handler that dismisses the dialog of a CardSelectionDialog; the dialog attaches it to the
 * area outside the sheet.
 */
package o;

import android.view.View;

final class CancelClickListener implements android.view.View.OnClickListener {
    private CardSelectionDialog dialog;

    CancelClickListener(CardSelectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}
