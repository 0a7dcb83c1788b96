/*
 * Runs after a pickup method was changed from the order list. It shows a success snackbar,
 * restarts the fragment's refresh timer when one exists, and fetches the orders again so that the
 * list shows the new method.
 */
package o;

import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;

final class PickupChangedCallback implements PickupMethodChangeListener {

    private OrderListener listener;

    PickupChangedCallback(OrderListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPickupMethodChanged() {
        ((MainActivity) this.listener.owner.getActivity())
                .showSnackBar(this.listener.owner.getString(R.string.order_history_change_pickup_method_success));
        // A null timer means the last intro had no latest orders, so nothing restarts.
        if (PreviousOrdersFragment.getRefreshTimer(this.listener.owner) != null) {
            PreviousOrdersFragment.getRefreshTimer(this.listener.owner).start();
        }
        this.listener.owner.fetchOrders();
    }
}
