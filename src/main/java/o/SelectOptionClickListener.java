/*
 * Handles a tap on one row of a free-customization list. Tapping the default option clears every
 * custom selection, so the default shows as the choice; any other row becomes the only selected
 * one. The list is then written back into the fragment's category at catIndex and the screen
 * closes.
 */
package o;

import common.AppConfig;

import android.view.View;

import com.jaldara.revamp.net.result.OrderItemResult;

import java.util.ArrayList;

final class SelectOptionClickListener implements View.OnClickListener {

    private OrderItemDetailOptionFragment fragment;
    private boolean isDefault;
    /**
     * The option list captured when the row was built; it is a raw ArrayList, so each element is
     * cast to OrderItemResult.Option.
     */
    private ArrayList options;
    private int index;

    SelectOptionClickListener(OrderItemDetailOptionFragment fragment, boolean isDefault, ArrayList options, int index) {
        this.fragment = fragment;
        this.isDefault = isDefault;
        this.options = options;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        if (isDefault) {
            for (int i=0;i<options.size();++i) {
                OrderItemResult.Option data = (OrderItemResult.Option) options.get(i);
                data.setCustomSelected(false);
            }

            fragment.orderItemResult.getData().getFreeCustomizations().get(fragment.catIndex).setOptions(options);
            fragment.getActivity().onBackPressed();

            String screenName = fragment.screenName;
            boolean logEnabled = AppConfig.debug;
        } else {
            // Example: tapping index 2 of four options sets options 0, 1 and 3 to false and option
            // 2 to true.
            for (int i=0;i<options.size();++i) {
                if (index == i) {
                    OrderItemResult.Option data = (OrderItemResult.Option) options.get(i);
                    data.setCustomSelected(true);
                } else {
                    OrderItemResult.Option data = (OrderItemResult.Option) options.get(i);
                    data.setCustomSelected(false);
                }
            }
            String screenName = fragment.screenName;
            boolean logEnabled = AppConfig.debug;

            fragment.orderItemResult.getData().getFreeCustomizations().get(fragment.catIndex).setOptions(options);
            fragment.getActivity().onBackPressed();
        }
    }
}
