/*
 * Handles the category menu reply for the fragment: it hides the loading indicator, shows the
 * server message on failure, or rebuilds the fragment's menus, flattened order items and
 * empty-state views from the new data and refreshes the existing adapter.
 */
package o;

import common.BaseActivity;

import android.view.View;

import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

final class DataLoadCallback implements ApiCallback {

  private OrderCatListFragment fragment;

  DataLoadCallback(final OrderCatListFragment orderCatListFragment) {
    this.fragment = orderCatListFragment;
  }

  @Override
  public final void onResult(final ApiResult apiResult) {
    // A reply that arrives after the fragment has detached is dropped, because every later step
    // needs its activity.
    if (fragment.getActivity() == null) {
      return;
    }
    if (fragment.getActivity() != null) {
      ((BaseActivity) fragment.getActivity()).hideLoading();
    }
    MenuCategoryResult result = (MenuCategoryResult) apiResult;
    if (result != null) {
      if (!result.success) {
        fragment.showError(result.message);
        return;
      }
      fragment.orderMenuCategory = result.result == null ? null : result.result.getData();
      // Missing data gives an empty list, which shows the empty-state view instead of the list.
      ArrayList<com.jaldara.revamp.item.Menu> menus = fragment.orderMenuCategory == null ? new ArrayList<>() : OrderCatListFragment.buildMenus(fragment.orderMenuCategory, fragment.catGroupId);
      fragment.orderItems = OrderUtil.flattenMenuItems(menus);
      if (menus.size() > 0) {
        fragment.nsvView.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.VISIBLE);
      } else {
        fragment.nsvView.setVisibility(View.VISIBLE);
        fragment.recyclerView.setVisibility(View.GONE);
      }
      fragment.catAdapter.menus = menus;
      fragment.catAdapter.notifyDataSetChanged();
    }
  }
}
