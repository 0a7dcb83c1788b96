/*
 * Click handler bound to one item row. It forwards a minus tap, with the row position captured at
 * bind time, to the adapter's callback, and does nothing while no callback is set.
 */
package o;

import common.AppConfig;

import android.view.View;

final class MinusClickListener implements android.view.View.OnClickListener {
    private OrderReviewAdapter adapter;
    private int position;

    MinusClickListener(OrderReviewAdapter adapter, int pos) {
        this.adapter = adapter;
        position = pos;
    }

    @Override
    public final void onClick(View view) {
        String tag = OrderReviewAdapter.TAG;
        boolean logEnabled = AppConfig.debug;
        if (adapter.callback != null) {
            adapter.callback.onMinusClicked(position);
        }
    }
}
