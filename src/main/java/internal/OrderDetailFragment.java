/*
 * Shows one order by fetching it when the view is created and filling five text views.
 * onCreateView binds the views and calls loadOrder only when the arguments carry a non-empty order
 * number. loadOrder checks connectivity, shows loading and calls ApiManager.getOrder. That client
 * delivers replies on the main thread, where the callback hides loading and then passes the order
 * data to showOrder or shows the service's message.
 */
package internal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.OrderProgressResult;
import com.jaldara.revamp.view.CustomTextView;

import common.MainButtonCallback;

import o.ApiCallback;
import o.ApiManager;
import o.ApiResult;
import o.BaseFragment;
import o.NetworkChecker;
import o.OrderStatusResponse;

/**
 * Order detail screen, opened with the order number in the "orderNo" argument: fetches the order
 * and shows its number, status, pickup time, store and items.
 */
public final class OrderDetailFragment extends BaseFragment {
    private CustomTextView orderNoText;
    private CustomTextView statusText;
    private CustomTextView pickupText;
    private CustomTextView storeText;
    private CustomTextView itemsText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_detail, container, false);
        this.orderNoText = view.findViewById(R.id.tv_order_no);
        this.statusText = view.findViewById(R.id.tv_order_status);
        this.pickupText = view.findViewById(R.id.tv_pick_up);
        this.storeText = view.findViewById(R.id.tv_store_name);
        this.itemsText = view.findViewById(R.id.tv_order_items);
        // Missing arguments, or a missing or empty orderNo, leave the views as inflated and send
        // no request.
        String orderNo = getArguments() != null ? getArguments().getString("orderNo") : null;
        if (!TextUtils.isEmpty(orderNo)) {
            loadOrder(orderNo);
        }
        return view;
    }

    private void loadOrder(String orderNo) {
        // When offline, the error shows at once and the loading state never starts.
        if (!NetworkChecker.isConnected(getActivity())) {
            showError(getString(R.string.no_network_msg));
            return;
        }
        showLoading();
        ApiManager.getInstance(getActivity()).getOrder(orderNo, new ApiCallback() {
            @Override
            public void onResult(ApiResult response) {
                // Loading is hidden before the activity check, so it ends even when the fragment
                // has left its activity; after that point no view is touched.
                hideLoading();
                if (getActivity() == null) {
                    return;
                }
                // The cast expects the holder that getOrder's callback hands over to be an
                // OrderStatusResponse.
                OrderStatusResponse orderStatusResponse = (OrderStatusResponse) response;
                // All three conditions must hold: a success flag with a null result or null data
                // still takes the error branch, which falls back to an empty message when the
                // service sent none.
                if (orderStatusResponse.success && orderStatusResponse.result != null && orderStatusResponse.result.getData() != null) {
                    showOrder(orderStatusResponse.result.getData());
                } else {
                    showError(orderStatusResponse.message != null ? orderStatusResponse.message : "");
                }
            }
        });
    }

    private void showOrder(OrderProgressResult.OrderProgress order) {
        this.orderNoText.setText(order.getOrderNo());
        this.statusText.setText(order.getDisplayOrderStatus());
        this.pickupText.setText(order.getDisplayPickupTime());
        // A null store or item list leaves that view's current text in place rather than clearing
        // it.
        if (order.getStore() != null) {
            this.storeText.setText(order.getStore().getName());
        }
        if (order.getItems() != null) {
            // The items are joined one per line, each shown as its toString text.
            this.itemsText.setText(TextUtils.join("\n", order.getItems()));
        }
    }

    @Override
    protected String getMainButtonText() {
        return "";
    }

    @Override
    protected MainButtonCallback getMainButtonCallback() {
        return null;
    }
}
