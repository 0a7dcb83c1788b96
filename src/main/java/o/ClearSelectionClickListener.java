/*
 * Handles a tap on the fragment's reset button. It logs an analytics click event that names the
 * reset item, then clears the custom selection of every option in the category the fragment shows,
 * and leaves the screen. Free customizations are found by catIndex alone and written back on the
 * fragment's own item. Paid ones are found by payListIndex and then catIndex, and are saved
 * through savePaidOptions.
 */
package o;

import common.AnalyticsEvents;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

import com.jaldara.revamp.net.result.OrderItemResult;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

final class ClearSelectionClickListener implements View.OnClickListener {

    private OrderItemDetailOptionFragment fragment;

    ClearSelectionClickListener(OrderItemDetailOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String eventName = AnalyticsEvents.clickEvent;
        String itemName = AnalyticsEvents.resetOptionItemName;
        boolean trackingEnabled = AppConfig.trackDebug;
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemName);
        // The event is logged before the type check, so it fires even when optionType matches
        // neither branch and nothing else happens.
        GlobalClass.getInstance().analytics.logEvent(eventName, bundle);

        if (this.fragment.optionType == OrderUtil.OptionType.freeCustomizations) {
            final ArrayList<OrderItemResult.Option> optionList = this.fragment.orderItemResult.getData().getFreeCustomizations().get(this.fragment.catIndex).getOptions();
            for (int i=0;i<optionList.size();++i) {
                OrderItemResult.Option data = optionList.get(i);
                data.setCustomSelected(false);
            }

            fragment.orderItemResult.getData().getFreeCustomizations().get(fragment.catIndex).setOptions(optionList);
            // Back navigation ends the screen right after the write, as savePaidOptions does for
            // the paid branch.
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
