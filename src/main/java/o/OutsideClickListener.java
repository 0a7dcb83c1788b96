/*
 * Click handler that dismisses the Dialog of the AutoReloadDialog it was built with; that dialog
 * attaches it to its outside view.
 */
package o;

import android.view.View;

final class OutsideClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }

    OutsideClickListener(AutoReloadDialog autoReloadDialog) {
        this.dialog = autoReloadDialog;
    }

    private AutoReloadDialog dialog;
}
