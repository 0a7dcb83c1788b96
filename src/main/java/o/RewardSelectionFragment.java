package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.OrderRewardResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import common.MainButtonCallback;

/**
 * The rewards that the order check offers, as JSON under "List". The member ticks the ones to use;
 * continue prices the cart with them and opens the confirmation, as the review screen does.
 */
public final class RewardSelectionFragment extends BaseFragment {
    private java.util.ArrayList<OrderRewardResult.OrderRewardItem> rewards;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rewards = new Gson().fromJson(getArguments().getString("List"), new TypeToken<java.util.ArrayList<OrderRewardResult.OrderRewardItem>>() {
        }.getType());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (final OrderRewardResult.OrderRewardItem reward : rewards) {
            View row = inflater.inflate(R.layout.item_order_rewards, list, false);
            ((CustomTextView) row.findViewById(R.id.tv_reward_name)).setText(reward.getTitle());
            ((CustomTextView) row.findViewById(R.id.tv_reward_expire_date)).setText(reward.getExpiryDate());
            CheckBox selectBox = (CheckBox) row.findViewById(R.id.cb_select);
            selectBox.setEnabled(reward.isAvailable());
            selectBox.setChecked(reward.isSelect());
            selectBox.setOnCheckedChangeListener((button, checked) -> reward.setSelect(checked));
            list.addView(row);
        }
        ScrollView rootView = new ScrollView(getContext());
        rootView.addView(list);
        return rootView;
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
            java.util.ArrayList<java.lang.String> benefitIds = new java.util.ArrayList<>();
            for (OrderRewardResult.OrderRewardItem reward : rewards) {
                if (reward.isSelect()) {
                    benefitIds.add(reward.getCustomerBenefitID());
                }
            }
            request.rewards = benefitIds;
            showLoading();
            ApiManager.getInstance(getActivity()).calculateOrder(request, response -> {
                if (getActivity() == null) {
                    return;
                }
                hideLoading();
                OrderCalculateResponse result = (OrderCalculateResponse) response;
                if (!result.success || result.returnCode != 0) {
                    showError(result.message);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("Result", new Gson().toJson(result.result));
                Fragment fragment = new OrderConfirmFragment();
                fragment.setArguments(bundle);
                ((MainActivity) getActivity()).addFragment(fragment);
            });
        };
    }
}
