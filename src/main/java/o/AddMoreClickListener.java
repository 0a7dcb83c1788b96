/*
 * Click handler for the adapter's trailing total row that forwards an add-more tap to the adapter
 * callback, doing nothing while no callback is set.
 */
package o;

import android.view.View;

final class AddMoreClickListener implements android.view.View.OnClickListener {
    private OrderReviewAdapter adapter;

    AddMoreClickListener(OrderReviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.callback != null) {
            adapter.callback.onAddMoreClicked();
        }
    }
}
