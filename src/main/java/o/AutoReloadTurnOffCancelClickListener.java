/*
 * Click listener built around the auto reload turn-off dialog that, when clicked, dismisses that
 * dialog's underlying Dialog.
 */
package o;

import android.view.View;

/**
 * Closes the dialog without sending any request.
 */
final class AutoReloadTurnOffCancelClickListener implements View.OnClickListener {

    /**
     * leftButton holds the dialog fragment itself, not a button view.
     */
    private AutoReloadTurnOffDialog leftButton;

    AutoReloadTurnOffCancelClickListener(AutoReloadTurnOffDialog autoReloadTurnOffDialog) {
        leftButton = autoReloadTurnOffDialog;
    }

    @Override
    public void onClick(View view) {
        leftButton.getDialog().dismiss();
    }

}
