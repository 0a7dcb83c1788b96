package o;

import android.view.View;

/**
 * Closes the dialog without sending any request.
 */
final class CancelClickListener implements View.OnClickListener {

    private AutoReloadTurnOffDialog leftButton;

    CancelClickListener(AutoReloadTurnOffDialog autoReloadTurnOffDialog) {
        leftButton = autoReloadTurnOffDialog;
    }

    @Override
    public void onClick(View view) {
        leftButton.getDialog().dismiss();
    }

}
