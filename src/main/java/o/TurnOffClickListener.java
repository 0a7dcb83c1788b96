/*
 * Handles the confirm tap in AutoReloadTurnOffDialog. It logs a button-click analytics event,
 * then, unless the card's currency is "---", checks the network and asks ApiManager to turn off
 * auto reload for the card's number. TurnOffResultCallback handles the reply. The host activity
 * must be both a MainActivity and a BaseActivity, because this class casts it to each.
 */
package o;

import common.BaseActivity;
import common.AppConfig;

import common.AnalyticsEvents;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

final class TurnOffClickListener implements View.OnClickListener {

    private AutoReloadTurnOffDialog dialog;

    TurnOffClickListener(AutoReloadTurnOffDialog autoReloadTurnOffDialog) {
        dialog = autoReloadTurnOffDialog;
    }

    @Override
    public void onClick(View view) {
        String eventName = AnalyticsEvents.EVENT_BUTTON_CLICK;
        String itemName = AnalyticsEvents.ITEM_AUTO_RELOAD_TURN_OFF;
        boolean debug = AppConfig.debug;

        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        GlobalClass.getInstance().analytics.logEvent(eventName, bundle);

        String currency = dialog.card.getCurrency();
        // A currency of "---" skips the request entirely, so the tap only logs the analytics
        // event.
        if (!currency.equals("---")) {
            // When offline, an error popup is shown and the method returns before the loading
            // indicator appears, so nothing needs hiding.
            if (!NetworkChecker.isConnected(dialog.getActivity())) {
                MainActivity activity = (MainActivity) dialog.getActivity();
                String message = dialog.getString(R.string.no_network_msg);
                try {
                    // Any exception from showing the popup is printed rather than thrown out of
                    // the click handler.
                    PopupDialogs.showError(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            ((BaseActivity) dialog.getActivity()).showLoading(dialog.getActivity());
            ApiManager.getInstance(dialog.getActivity()).turnOffAutoReload(dialog.card.getCardNumber(),
                    new TurnOffResultCallback(dialog));
        }
    }

}
