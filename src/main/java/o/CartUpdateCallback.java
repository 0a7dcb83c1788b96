/*
 * Handles the cart's answer after an order history item is sent for editing. An empty answer moves
 * the last entry of OrderUtil.selectedItems into OrderUtil.editingItem and opens
 * OrderItemDetailFragment through MainActivity. Any other answer is shown as an error on the
 * owning PreviousOrdersFragment.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.util.OrderUtil;

final class CartUpdateCallback implements CartCallback {

    private OrderListener listener;

    CartUpdateCallback(OrderListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(String message) {
        // An empty or null message means the items were added.
        if (TextUtils.isEmpty(message)) {
            try {
                int size = OrderUtil.selectedItems.size();
                // The newest selected item becomes the one being edited and is then removed from
                // the list. With an empty list get(-1) throws, the catch logs it, and no screen
                // opens.
                OrderUtil.editingItem = OrderUtil.selectedItems.get(size - 1);
                OrderUtil.selectedItems.remove(OrderUtil.selectedItems.size() - 1);
                Fragment customizeFragment = new OrderItemDetailFragment();
                Bundle bundle = new Bundle();
                customizeFragment.setArguments(bundle);
                ((MainActivity) this.listener.owner.getActivity()).addFragment(customizeFragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (this.listener.owner.getActivity() != null) {
            // An error that arrives after the fragment has detached is dropped.
            this.listener.owner.showError(message);
        }
    }
}
