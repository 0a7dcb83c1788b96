/*
 * Switch listener for the total row that writes each new checked state straight into the shared
 * static OrderUtil.needCutlery flag, which the adapter reads back whenever it rebinds that row.
 */
package o;

import common.AppConfig;

import android.widget.CompoundButton;

import com.jaldara.revamp.util.OrderUtil;

final class CutleryCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    private OrderReviewAdapter adapter;

    CutleryCheckListener(OrderReviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String tag = OrderReviewAdapter.TAG;
        boolean logEnabled = AppConfig.debug;
        OrderUtil.needCutlery = isChecked;
    }
}
