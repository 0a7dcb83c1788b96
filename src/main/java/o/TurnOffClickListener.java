package o;

import android.os.Bundle;
import android.view.View;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

/**
 * Handles the confirm tap. The caller must set dialog.card before this runs, and the host must be
 * a MainActivity that implements LoadingView.
 */
final class TurnOffClickListener implements View.OnClickListener {

    private AutoReloadTurnOffDialog dialog;

    TurnOffClickListener(AutoReloadTurnOffDialog autoReloadTurnOffDialog) {
        dialog = autoReloadTurnOffDialog;
    }

    @Override
    public void onClick(View view) {
        String eventName = AnalyticsKeys.EVENT_BUTTON_CLICK;
        String itemName = AnalyticsKeys.ITEM_AUTO_RELOAD_TURN_OFF;
        boolean debug = AppConfig.debug;

        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        AnalyticsManager.getInstance().firebaseAnalytics.logEvent(eventName, bundle);

        // A "---" currency skips the request entirely, so only the click event is logged.
        String currency = dialog.card.getCurrency();
        if (!currency.equals("---")) {
            if (!NetworkUtils.isNetworkAvailable(dialog.getActivity())) {
                MainActivity activity = (MainActivity) dialog.getActivity();
                String message = dialog.getString(R.string.no_network_msg);
                try {
                    DialogUtils.showMessage(activity, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns before showLoading, so no loading indicator is left showing when
                // offline.
                return;
            }
            ((LoadingView) dialog.getActivity()).showLoading(dialog.getActivity());
            AppController.getApiClient(dialog.getActivity()).turnOffAutoReload(dialog.card.getCardNumber(),
                    new TurnOffResultCallback(dialog));
        }
    }

}
