package o;

import android.view.View;

/**
 * Dismisses when the area outside the sheet is tapped.
 */
final class AutoReloadTurnOffOutsideClickListener implements View.OnClickListener {

    private AutoReloadTurnOffDialog dialog;

    AutoReloadTurnOffOutsideClickListener(AutoReloadTurnOffDialog autoReloadTurnOffDialog) {
        dialog = autoReloadTurnOffDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.getDialog().dismiss();
    }

}
