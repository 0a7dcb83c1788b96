/*
 * Click handler set on a row's button group. It forwards a remove request for the position
 * captured at bind time to the adapter callback and does nothing while no callback is set.
 */
package o;

import common.AppConfig;

import android.view.View;

final class RemoveClickListener implements android.view.View.OnClickListener {
    private OrderReviewAdapter adapter;
    private int position;

    RemoveClickListener(OrderReviewAdapter adapter, int pos) {
        this.adapter = adapter;
        position = pos;
    }

    @Override
    public final void onClick(View view) {
        String tag = OrderReviewAdapter.TAG;
        boolean logEnabled = AppConfig.debug;
        if (adapter.callback != null) {
            adapter.callback.onRemoveClicked(position);
        }
    }
}
