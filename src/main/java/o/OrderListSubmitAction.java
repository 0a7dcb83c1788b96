/*
 * Opens the search screen from the order list. It passes the fragment's current items as JSON
 * under orderItemList, or its menus under menuList when there are no items, and an empty bundle
 * when neither is set.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jaldara.revamp.activity.MainActivity;

final class OrderListSubmitAction implements Action {
    private OrderListFragment fragment;

    OrderListSubmitAction(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }

    @Override
    public final void invoke() {
        Bundle bundle = new Bundle();
        if (this.fragment.items != null) {
            bundle.putString("orderItemList", new Gson().toJson(this.fragment.items));
        } else if (this.fragment.menus != null) {
            bundle.putSerializable("menuList", this.fragment.menus);
        }
        // The host activity must be a MainActivity, since it is cast to add the fragment.
        Fragment orderSummaryFragment = new OrderSearchFragment();
        orderSummaryFragment.setArguments(bundle);
        ((MainActivity) this.fragment.getActivity()).addFragment(orderSummaryFragment);
    }
}
