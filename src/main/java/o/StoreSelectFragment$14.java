package o;

import android.view.View;

final class StoreSelectFragment$14 implements View.OnClickListener {
    private StoreSelectFragment owner;

    StoreSelectFragment$14(StoreSelectFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.owner.recyclerView != null) {
            this.owner.recyclerView.scrollToPosition(0);
        }
    }
}
