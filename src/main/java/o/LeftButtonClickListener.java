/*
 * Click listener that dismisses the AutoReloadTurnOffDialog's underlying dialog, closing the sheet
 * without taking any other action.
 */
package o;

import android.view.View;

final class LeftButtonClickListener implements View.OnClickListener {

    private AutoReloadTurnOffDialog dialog;

    LeftButtonClickListener(AutoReloadTurnOffDialog autoReloadTurnOffDialog) {
        dialog = autoReloadTurnOffDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.getDialog().dismiss();
    }

}
