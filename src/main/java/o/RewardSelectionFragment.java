/*
 * Builds its view in code as a vertical RecyclerView. On the main button, it recalculates the
 * order through ApiManager using the store, cart items and chosen benefit ids held in OrderUtil,
 * then forwards the calculated result.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.OrderRewardResult;
import com.jaldara.revamp.util.OrderUtil;

import common.MainButtonCallback;

/**
 * The rewards that the order check offers, as JSON under "List", listed by OrderRewardsAdapter. The
 * member ticks the one to use; continue saves and prices the cart with it and opens the confirmation.
 */
public final class RewardSelectionFragment extends BaseFragment {
    private java.util.ArrayList<OrderRewardResult.OrderRewardItem> rewards;
    private OrderRewardsAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The TypeToken keeps the list's element type past erasure, so Gson builds OrderRewardItem
        // objects instead of generic maps.
        rewards = new Gson().fromJson(getArguments().getString("List"), new TypeToken<java.util.ArrayList<OrderRewardResult.OrderRewardItem>>() {
        }.getType());
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderRewardsAdapter(getActivity(), rewards);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public final java.lang.String getMainButtonText() {
        return getString(R.string.btn_continue);
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return () -> {
            OrderCalculateRequest request = new OrderCalculateRequest();
            request.branchCode = OrderUtil.storeInfo.getBranchCode();
            request.items = OrderUtil.selectedItems;
            // The chosen ids are stored in OrderUtil before the request is sent, so they stay set
            // even if the calculation fails.
            OrderUtil.selectedBenefitIds = adapter.getSelectedBenefitIds();
            request.rewards = OrderUtil.selectedBenefitIds;
            showLoading();
            ApiManager.getInstance(getActivity()).calculateOrder(request, response -> {
                // The reply can arrive after the fragment is detached; in that case it returns
                // without hiding loading or navigating.
                if (getActivity() == null) {
                    return;
                }
                hideLoading();
                OrderCalculateResponse result = (OrderCalculateResponse) response;
                // Both the call's success flag and a zero return code are required. If either
                // fails, the message is shown and the member stays on this screen.
                if (!result.success || result.returnCode != 0) {
                    showError(result.message);
                    return;
                }
                Bundle bundle = new Bundle();
                // The calculated result is passed to OrderConfirmFragment as JSON under "Result".
                bundle.putString("Result", new Gson().toJson(result.result));
                Fragment fragment = new OrderConfirmFragment();
                fragment.setArguments(bundle);
                ((MainActivity) getActivity()).addFragment(fragment);
            });
        };
    }
}
