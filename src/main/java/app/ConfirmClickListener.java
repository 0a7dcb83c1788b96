package app;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    private StoreConfirmDialog handler;

    ConfirmClickListener(final StoreConfirmDialog handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(final View view) {
        // Confirming only closes the dialog and reports the screen; no store listener is called.
        handler.getDialog().dismiss();
        HostActivity atyName = handler.getActivity();
        final boolean isGuest = SessionState.isGuest;
        if (atyName == null) atyName = ActivityTracker.currentActivity;
        if (atyName != null)
            AnalyticsHub.getInstance().analytics.setCurrentScreen(atyName, "MOP_popup_pickupstore_confirm", null);
    }
}
