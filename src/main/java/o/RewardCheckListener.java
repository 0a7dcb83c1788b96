/*
 * A checkbox listener bound to one row position; each checked-state change is forwarded with that
 * position to OrderRewardsAdapter.handleCheckedChange.
 */
package o;

import android.widget.CompoundButton;

final class RewardCheckListener implements CompoundButton.OnCheckedChangeListener {
    private int position;
    private OrderRewardsAdapter adapter;

    RewardCheckListener(OrderRewardsAdapter o, int i) {
        adapter = o;
        position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton o, boolean b) {
        OrderRewardsAdapter.handleCheckedChange(adapter, position, b);
    }
}
