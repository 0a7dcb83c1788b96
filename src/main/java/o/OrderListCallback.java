/*
 * Opens the search screen as an Action handed to the toolbar setup, passing along whichever item
 * list the fragment currently holds.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jaldara.revamp.activity.MainActivity;

final class OrderListCallback implements Action {
  private OrderCatListFragment fragment;

  OrderListCallback(final OrderCatListFragment orderCatListFragment) {
    this.fragment = orderCatListFragment;
  }

  @Override
  public final void invoke() {
    final Bundle arguments = new Bundle();
    // Flattened order items take priority and go as JSON; otherwise the drink and food menu list
    // goes as a Serializable; with neither, the bundle stays empty.
    if (fragment.orderItems != null) {
      arguments.putString("orderItemList", new Gson().toJson(fragment.orderItems));
    } else if (fragment.menuList != null) {
      arguments.putSerializable("menuList", fragment.menuList);
    }
    final Fragment searchFragment = new OrderSearchFragment();
    searchFragment.setArguments(arguments);
    ((MainActivity) this.fragment.getActivity()).addFragment(searchFragment);
  }
}
