/*
 * Shows the travel time to the store from the directions reply, and falls back to a no-minutes
 * text when the reply is null or unsuccessful.
 */
package o;

import com.jaldara.ph.R;

final class WaitTimeListener implements ApiCallback {
    private OrderConfirmFragment fragment;

    WaitTimeListener(OrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ApiResult response) {
        if (this.fragment.getActivity() == null) {
            return;
        }
        String str = this.fragment.getString(R.string.order_directiopn_type_no_minutes);
        DirectionsResponse directions = (DirectionsResponse) response;
        if (directions != null && directions.success) {
            // Shortens the unit text, so "1 hour 5 mins" becomes "1 hr 5 mins" and "hours" becomes
            // "hrs".
            str = directions.result.getDuration().getText().replace("hour", "hr");
        }
        if (this.fragment.directionMinutesText != null) {
            this.fragment.directionMinutesText.setText(str);
        }
    }
}
