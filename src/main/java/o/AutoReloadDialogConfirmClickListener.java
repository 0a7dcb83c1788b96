/*
 * Handles the confirm tap of the auto reload dialog. Offline, it shows a network error and stops.
 * Otherwise it logs the analytics event and sends the dialog's saved reload amount and trigger
 * balance for the card's binding, with AutoReloadUpdateCallback handling the reply.
 */
package o;

import common.BaseActivity;

import common.AnalyticsEvents;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

final class AutoReloadDialogConfirmClickListener implements View.OnClickListener {
    AutoReloadDialogConfirmClickListener(AutoReloadDialog autoReloadDialog) {
        this.dialog = autoReloadDialog;
    }

    @Override
    public final void onClick(View view) {
        // The network check comes first, so nothing is logged or sent while offline.
        if (!NetworkChecker.isConnected(dialog.getActivity())) {
            MainActivity activity = (MainActivity) dialog.getActivity();
            String errorNetwork = dialog.getString(R.string.no_network_msg);
            try {
                // A failure to show the popup is only printed.
                PopupDialogs.showError(activity, errorNetwork);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        String eventName = AnalyticsEvents.autoReloadEventName;
        String event = AnalyticsEvents.autoReloadItemName;
        boolean dataReady = BuildDateInfo.dataReady;
        Bundle build = new Bundle();
        build.putString("item_name", event);
        GlobalClass.getInstance().analytics.logEvent(eventName, build);
        // A card whose currency is "---" counts as having no currency.
        boolean hasCurrency = !dialog.card.getCurrency().equals("---");
        // With a zero saved amount or no currency, the event is still logged, but no request is
        // sent and the dialog stays open.
        if (dialog.savedReloadAmount != 0 && hasCurrency) {
            ((BaseActivity) dialog.getActivity()).showLoading(dialog.getActivity());
            AutoReloadRequest req = new AutoReloadRequest();
            req.bindingId = dialog.autoReload.getBindingId();
            req.cardNumber = dialog.card.getCardNumber();
            req.reloadAmount = dialog.savedReloadAmount;
            req.triggerBalance = dialog.savedTriggerBalance;
            ApiManager.getInstance(dialog.getActivity()).setAutoReload(req, new AutoReloadUpdateCallback(this.dialog));
        }

    }

    private AutoReloadDialog dialog;
}
