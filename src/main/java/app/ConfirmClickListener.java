/*
 * Handles the confirm tap on StoreConfirmDialog by dismissing it and logging an analytics screen
 * event; unlike the change-store path, it notifies no listener.
 */
package app;

import com.jaldara.revamp.GlobalClass;
import common.AppConfig;

import androidx.fragment.app.FragmentActivity;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    private StoreConfirmDialog handler;

    ConfirmClickListener(final StoreConfirmDialog handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(final View view) {
        handler.getDialog().dismiss();
        FragmentActivity atyName = handler.getActivity();
        final boolean isGuest = AppConfig.debug;
        // Uses the global current activity when the dialog has no host; the event is dropped if
        // both are null.
        if (atyName == null) atyName = GlobalClass.currentActivity;
        if (atyName != null)
            GlobalClass.getInstance().analytics.setCurrentScreen(atyName, "MOP_popup_pickupstore_confirm", null);
    }
}
