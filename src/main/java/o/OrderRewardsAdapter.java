/*
 * Shows order reward items in a RecyclerView, each row with a thumbnail, a title, an optional
 * formatted expiry date and a selection checkbox. The constructor marks items whose customer
 * benefit IDs are in OrderUtil.selectedBenefitIds. onBindViewHolder hands each row to the static
 * bindReward. A checkbox change on an available row travels through RewardCheckListener to
 * handleCheckedChange and then updateSelection, which rewrites the item selection flags and
 * refreshes the whole list. getSelectedBenefitIds reads those flags back. The constructor stores
 * the caller's list by reference, so the selection flags are written into the caller's item
 * objects.
 */
package o;

import android.widget.CheckBox;
import app.AppUtils;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.jaldara.ph.R;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

public final class OrderRewardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int lastPosition = -1;
    private java.util.ArrayList<com.jaldara.revamp.net.result.OrderRewardResult.OrderRewardItem> items;
    /**
     * Used by bindReward to load thumbnails with Glide and to read the expiry-date string
     * resource.
     */
    private Context context;

    static int slotA;
    static int slotB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * A packed character table read only by decodeString.
     */
    private static char[] encodedChars = {
            0x128f, 0x131a, 0x12fd, 0x12f0, 0x1301, 0x12f0, 0x130a, 0x132d,
            0x132d, 0x132d
    };
    private int cursor = 0;

    /**
     * Finds each row widget by id in the item_order_rewards layout. bindReward wraps a new one
     * around the itemView on every bind, whatever holder it was given.
     */
    public final class RewardViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        CustomTextView titleText;
        CustomTextView expiryText;
        CheckBox selectCheckBox;
        LinearLayout background;
        View topDivider;

        public RewardViewHolder(View v) {
            super(v);
            icon = (ImageView) v.findViewById(R.id.iv_item_pay_tran_icon);
            titleText = (CustomTextView) v.findViewById(R.id.tv_reward_name);
            expiryText = (CustomTextView) v.findViewById(R.id.tv_reward_expire_date);
            selectCheckBox = (CheckBox) v.findViewById(R.id.cb_select);
            background = (LinearLayout) v.findViewById(R.id.ll_bg);
            topDivider = v.findViewById(R.id.v_top_divider);
        }
    }

    /**
     * When OrderUtil.selectedBenefitIds is non-empty, s must be non-null, because
     * applySavedSelections walks it.
     */
    public OrderRewardsAdapter(Context r, java.util.ArrayList<com.jaldara.revamp.net.result.OrderRewardResult.OrderRewardItem> s) {
        context = r;
        items = s;
        applySavedSelections();
        // Ids are not stable because getItemId is not overridden, so rows are rebound by position.
        setHasStableIds(false);
    }

    @Override
    public final int getItemCount() {
        int temp = 2 % 2;
        int slot = slotA;
        int next = slot + 101;
        slotB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A null list reports zero rows instead of failing.
        if (items == null) {
            slot += 27;
            slotB = slot % 128;
            int parity = slot % 2;
            return 0;
        }
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup s, int t) {
        int tmp = 2 % 2;
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(s.getContext()).inflate(R.layout.item_order_rewards, s, false);
        RecyclerView.ViewHolder m = new RewardViewHolder(view);
        int next = slotA + 21;
        slotB = next % 128;
        int parity = next % 2;
        return m;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder s, int position) {
        // The position goes both inside the array and as the last argument; bindReward reads it
        // from the array.
        bindReward(new Object[]{this, s, position}, -438687813, 438687813, position);
    }

    /**
     * Applies saved benefit IDs to the items; an empty or null saved list leaves every flag as it
     * is.
     */
    private void applySavedSelections() {
        int tmp = 2 % 2;
        if (OrderUtil.selectedBenefitIds != null) {
            int next = slotA + 73;
            slotB = next % 128;
            if (next % 2 == 0) {
                OrderUtil.selectedBenefitIds.isEmpty();
                ((Object) null).hashCode();
                throw null;
            }
            if (!OrderUtil.selectedBenefitIds.isEmpty()) {
                next = slotB + 81;
                slotA = next % 128;
                int parity = next % 2;
                // For each saved ID, the inner scan marks only the first item whose customer
                // benefit ID matches, then stops. For example, saved [B] with items A, B, B marks
                // only index 1.
                for (int m2 = 0; m2 < OrderUtil.selectedBenefitIds.size(); m2++) {
                    int step = slotB + 17;
                    slotA = step % 128;
                    int stepParity = step % 2;
                    for (int s = 0; s < items.size(); s++) {
                        if (OrderUtil.selectedBenefitIds.get(m2).equals(items.get(s).getCustomerBenefitID())) {
                            int found = slotB + 1;
                            slotA = found % 128;
                            int foundParity = found % 2;
                            items.get(s).setSelect(true);
                            break;
                        }
                    }
                    int after = slotB + 31;
                    slotA = after % 128;
                    int afterParity = after % 2;
                }
            }
        }
    }

    /**
     * Static entry point used by RewardCheckListener; it forwards the row position and the new
     * checked state to updateSelection.
     */
    static void handleCheckedChange(OrderRewardsAdapter adapter, int position, boolean checked) {
        int temp = 2 % 2;
        int next = slotA + 109;
        slotB = next % 128;
        int parity = next % 2;
        adapter.updateSelection(position, checked);
        next = slotB + 75;
        slotA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * On a check, this resets the select flags from the loop's start index onward and then sets
     * the chosen row; an uncheck only clears that row. An exception while resetting returns before
     * the row is set, and a failure setting the row, such as a position past the end of the list,
     * is swallowed.
     */
    final void updateSelection(int position, boolean b) {
        int tmp = 2 % 2;
        if (b) {
            int next = slotB + 47;
            slotA = next % 128;
            int start;
            if (next % 2 != 0) {
                start = 1;
            } else {
                start = 0;
            }
            while (true) {
                try {
                    if (start >= items.size()) {
                        break;
                    }
                    items.get(start).setSelect(false);
                } catch (Exception e) {
                    return;
                }
                start++;
                int step = slotB + 97;
                slotA = step % 128;
                int parity = step % 2;
            }
        }
        try {
            items.get(position).setSelect(b);
            // A full refresh, so every visible checkbox reflects the reset flags, not just the row
            // that changed.
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new list in item order. For example, items A (selected), B, C (selected) give [A's
     * ID, C's ID], and nothing selected gives an empty list. items must be non-null.
     */
    public final java.util.ArrayList<java.lang.String> getSelectedBenefitIds() {
        int temp = 2 % 2;
        java.util.ArrayList<java.lang.String> s = new java.util.ArrayList<>();
        for (int t = 0; t < items.size(); t++) {
            if (items.get(t).isSelect()) {
                int next = slotB + 57;
                slotA = next % 128;
                int parity = next % 2;
                s.add(items.get(t).getCustomerBenefitID());
            }
            int step = slotB + 79;
            slotA = step % 128;
            int stepParity = step % 2;
        }
        int tmp = slotA + 89;
        slotB = tmp % 128;
        if (tmp % 2 == 0) {
            int fault = 7 / 0;
        }
        return s;
    }

    // Binds one reward row; args holds the adapter, the holder and the position.
    public static Object bindReward(java.lang.Object[] o, int tag, int negatedTag, int positionCopy) {
        OrderRewardsAdapter r = (OrderRewardsAdapter) o[0];
        RecyclerView.ViewHolder m = (RecyclerView.ViewHolder) o[1];
        int position = ((java.lang.Number) o[2]).intValue();
        int temp = 2 % 2;
        // Marks the holder non-recyclable, so this row's view is not reused for other positions.
        m.setIsRecyclable(false);
        com.jaldara.revamp.net.result.OrderRewardResult.OrderRewardItem m2 = r.items.get(position);
        RewardViewHolder holder = r.new RewardViewHolder(m.itemView);
        // The thumbnail is requested only while the icon has no drawable, so a rebound row keeps
        // the image it already has.
        if (holder.icon.getDrawable() == null) {
            Glide.with(r.context).load(m2.getThumbnail()).into(holder.icon);
        }

        holder.titleText.setText(m2.getTitle());
        // TextUtils.isEmpty also covers null; rows without an expiry date skip this block and keep
        // whatever expiry text the view already shows.
        if (!TextUtils.isEmpty(m2.getExpiryDate())) {
            int next = slotB + 63;
            slotA = next % 128;
            int parity = next % 2;
            java.lang.Object[] q = new java.lang.Object[1];
            java.lang.String s = m2.getExpiryDate();
            byte[] bytes = {1, 0, 1, 0, 0, 0, 0, 0, 0, 0};
            int[] arr = {0, 10, 181, 0};
            java.lang.Object[] objects = new java.lang.Object[1];
            // decodeString puts its result in objects[0]; that string is interned and passed as
            // the format pattern to AppUtils.formatTimestamp.
            decodeString(bytes, true, arr, objects);
            q[0] = AppUtils.formatTimestamp(s, ((java.lang.String) objects[0]).intern());
            // The formatted date fills the expiry string resource through String.format, with q as
            // the varargs array.
            holder.expiryText.setText(java.lang.String.format(r.context.getString(R.string.rewards_details_reward_expore_date), q));
        }

        // The checked state is applied before this bind attaches its listener, so it does not go
        // through updateSelection via that listener. Any listener from an earlier bind is removed.
        holder.selectCheckBox.setOnCheckedChangeListener(null);
        if (m2.isSelect()) {
            holder.selectCheckBox.setChecked(true);
        } else {
            holder.selectCheckBox.setChecked(false);
        }
        // Unavailable rewards are drawn at 40% opacity with the checkbox GONE, so they cannot be
        // selected.
        if (m2.isAvailable()) {
            AppUtils.fadeView(holder.background, 1.0f);
            holder.selectCheckBox.setVisibility(View.VISIBLE);
            holder.selectCheckBox.setOnCheckedChangeListener(new RewardCheckListener(r, position));
        } else {
            AppUtils.fadeView(holder.background, 0.4f);
            holder.selectCheckBox.setVisibility(View.GONE);
        }

        // Only the first row shows the top divider; every other row hides it.
        if (position == 0) {
            int next = slotA + 103;
            slotB = next % 128;
            int parity = next % 2;
            holder.topDivider.setVisibility(View.VISIBLE);
        } else {
            holder.topDivider.setVisibility(View.GONE);
        }
        return null;
    }

    // Rebuilds a string from the packed character table using the offsets and flags in arr.
    private static void decodeString(byte[] bytes, boolean reverse, int[] arr, java.lang.Object[] o) {
        int t = 2 % 2;
        CipherState m = new CipherState();
        // arr holds, in order, the start offset, the length, a subtraction key and a rotation
        // count. With {0, 10, 181, 0} from bindReward, ten characters are taken from the start of
        // the table and no rotation is done.
        int offset = arr[0];
        int length = arr[1];
        int key = arr[2];
        int rotation = arr[3];
        char[] tt = encodedChars;
        // Every table character first passes through CipherState.unmask.
        if (tt != null) {
            int temp = stateB + 119;
            stateA = temp % 128;
            int parity = temp % 2;
            int leng = tt.length;
            char[] bb = new char[leng];
            int u = 0;
            while (u < leng) {
                temp = stateA + 113;
                stateB = temp % 128;
                if (temp % 2 == 0) {
                    bb[u] = CipherState.unmask(tt[u]);
                    u %= 1;
                    continue;
                }
                bb[u] = CipherState.unmask(tt[u]);
                u++;
            }
            tt = bb;
        }

        char[] hh = new char[length];
        // offset + length must not exceed the table length, or arraycopy throws.
        System.arraycopy(tt, offset, hh, 0, length);
        if (bytes != null) {
            char[] transformedChars = new char[length];
            m.index = 0;
            char j = '\0';
            // Each character is combined through CipherState.link with the previous output
            // character, starting from '\0'; bytes must hold at least length entries.
            while (m.index < length) {
                if (bytes[m.index] == 1) {
                    transformedChars[m.index] = CipherState.link(hh[m.index], j);
                } else {
                    transformedChars[m.index] = CipherState.link(hh[m.index], j);
                }
                j = transformedChars[m.index];
                CipherState.advance(m, m);
                int ttemp = stateA + 45;
                stateB = ttemp % 128;
                int parity = ttemp % 2;
            }
            hh = transformedChars;
        }

        // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
        if (rotation > 0) {
            char[] newValue = new char[length];
            System.arraycopy(hh, 0, newValue, 0, length);
            int split = length - rotation;
            System.arraycopy(newValue, 0, hh, split, rotation);
            System.arraycopy(newValue, rotation, hh, 0, split);
        }

        // Reverses the order, so abc becomes cba.
        if (reverse) {
            char[] addedChars = new char[length];
            m.index = 0;
            while (m.index < length) {
                addedChars[m.index] = hh[length - m.index - 1];
                m.index++;
            }
            hh = addedChars;
        }
        // Subtracts the key from each character code, wrapped to 16 bits by the char cast; for
        // example, a code of 300 with key 181 becomes 119.
        if (key > 0) {
            m.index = 0;
            while (m.index < length) {
                hh[m.index] = (char) (hh[m.index] - arr[2]);
                m.index++;
            }
        }

        o[0] = new java.lang.String(hh);
    }
}
