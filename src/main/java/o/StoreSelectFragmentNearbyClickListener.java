/*
 * Scrolls the fragment's store list back to its first row; a tap before the list view exists does
 * nothing.
 */
package o;

import android.view.View;

final class StoreSelectFragmentNearbyClickListener implements View.OnClickListener {
    private StoreSelectFragment owner;

    StoreSelectFragmentNearbyClickListener(StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.owner.recyclerView != null) {
            this.owner.recyclerView.scrollToPosition(0);
        }
    }
}
