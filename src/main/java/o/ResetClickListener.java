/*
 * Handles the None button: clears the custom selection of every option in the fragment's current
 * category, writes the list back and navigates back. It follows the reset button's path without
 * the analytics event: free categories are found by catIndex on the fragment's item, and paid ones
 * by payListIndex and catIndex through savePaidOptions.
 */
package o;

import android.view.View;

import com.jaldara.revamp.net.result.OrderItemResult;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

final class ResetClickListener implements View.OnClickListener {

    private OrderItemDetailOptionFragment fragment;

    ResetClickListener(OrderItemDetailOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // An optionType that matches neither branch makes the tap do nothing.
        if (this.fragment.optionType == OrderUtil.OptionType.freeCustomizations) {
            final ArrayList<OrderItemResult.Option> optionList = this.fragment.orderItemResult.getData().getFreeCustomizations().get(this.fragment.catIndex).getOptions();
            for (int i=0;i<optionList.size();++i) {
                OrderItemResult.Option data = optionList.get(i);
                data.setCustomSelected(false);
            }

            // setOptions receives the same list just modified, then the screen closes.
            fragment.orderItemResult.getData().getFreeCustomizations().get(fragment.catIndex).setOptions(optionList);
            fragment.getActivity().onBackPressed();
        } else if (this.fragment.optionType == OrderUtil.OptionType.paidCustomizations) {
            final ArrayList<OrderItemResult.Option> optionList = this.fragment.orderItemResult.getData().getPaidCustomizations().get(this.fragment.payListIndex).getCategories().get(this.fragment.catIndex).getOptions();
            for (int i=0;i<optionList.size();++i) {
                OrderItemResult.Option data = optionList.get(i);
                data.setCustomSelected(false);
            }
            this.fragment.savePaidOptions(optionList);
        }
    }
}
