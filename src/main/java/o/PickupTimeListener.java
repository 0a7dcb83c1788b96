/*
 * Handles the pickup-time reply requested in OrderConfirmFragment.onResume. It hides the loading
 * indicator, then either stores the minimum pickup minutes and shows the prep-time range, or shows
 * a no-pickup-time text along with the reply's message.
 */
package o;

import common.BaseActivity;

import com.jaldara.ph.R;
import com.jaldara.revamp.util.OrderUtil;

final class PickupTimeListener implements ApiCallback {
    private OrderConfirmFragment fragment;

    PickupTimeListener(OrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ApiResult response) {
        // A detached fragment has no activity to update, so the reply is dropped and the loading
        // indicator is left as it is.
        if (this.fragment.getActivity() == null) {
            return;
        }
        OrderConfirmFragment host = this.fragment;
        if (host.getActivity() != null) {
            ((BaseActivity) host.getActivity()).hideLoading();
        }
        PickupTimeResponse pickupTime = (PickupTimeResponse) response;
        if (pickupTime.success) {
            this.fragment.pickupMinutes = pickupTime.result.getData().getPickupMin();
            this.fragment.pickUpTimeText.setText(OrderUtil.getPrepTimeText(this.fragment.getContext(), pickupTime.result.getData().getPickupMax(), pickupTime.result.getData().getPickupMin()));
            return;
        }
        this.fragment.pickUpTimeText.setText(this.fragment.getString(R.string.order_view_main_no_pick_up_time));
        this.fragment.showError(pickupTime.message);
    }
}
