/*
 * Handles taps on the change-store text of StoreConfirmDialog: it notifies the dialog's
 * store-change listener if one is set, records an analytics screen event, then dismisses the
 * dialog.
 */
package app;

import com.jaldara.revamp.GlobalClass;
import common.AppConfig;

import androidx.fragment.app.FragmentActivity;

import android.view.View;

final class ChangeStoreClickListener implements View.OnClickListener {
    private StoreConfirmDialog handler;

    ChangeStoreClickListener(final StoreConfirmDialog handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(final View view) {
        if (handler.listener != null) {
            handler.listener.onChangeStore();
        }
        FragmentActivity atyName = handler.getActivity();
        final boolean isGuest = AppConfig.debug;
        // Falls back to the app-wide current activity when the dialog has no host activity; with
        // neither, the event is skipped.
        if (atyName == null) atyName = GlobalClass.currentActivity;
        if (atyName != null)
            GlobalClass.getInstance().analytics.setCurrentScreen(atyName, "MOP_popup_pickupstore_change", null);
        handler.getDialog().dismiss();
    }
}
