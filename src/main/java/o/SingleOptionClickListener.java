/*
 * Handles a tap on one row of a paid-customization list, using the same selection rule as the
 * free-list listener: a default row clears all custom selections, and any other row becomes the
 * only one selected. The result is saved through savePaidOptions, which also navigates back.
 */
package o;

import common.AppConfig;

import android.view.View;

import com.jaldara.revamp.net.result.OrderItemResult;

import java.util.ArrayList;

final class SingleOptionClickListener implements View.OnClickListener {

    private OrderItemDetailOptionFragment fragment;
    private boolean isDefault;
    private ArrayList optionList;
    private int index;

    SingleOptionClickListener(OrderItemDetailOptionFragment fragment, boolean isDefault, ArrayList optionList, int index) {
        this.fragment = fragment;
        this.isDefault = isDefault;
        this.optionList = optionList;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // Paid rows get no default mark when built, so tapping a default row leaves the None
        // button marked on the next build.
        if (isDefault) {
            for (int i=0;i<optionList.size();++i) {
                OrderItemResult.Option data = (OrderItemResult.Option) optionList.get(i);
                data.setCustomSelected(false);
            }
            this.fragment.savePaidOptions(optionList);
            String screenName = fragment.screenName;
            boolean logEnabled = AppConfig.debug;
        } else {
            // Tapping index 0 among three options yields the flags true, false, false.
            for (int i=0;i<optionList.size();++i) {
                if (index == i) {
                    OrderItemResult.Option data = (OrderItemResult.Option) optionList.get(i);
                    data.setCustomSelected(true);
                } else {
                    OrderItemResult.Option data = (OrderItemResult.Option) optionList.get(i);
                    data.setCustomSelected(false);
                }
            }
            String screenName = this.fragment.screenName;
            boolean logEnabled = AppConfig.debug;
            this.fragment.savePaidOptions(optionList);
        }
    }
}
