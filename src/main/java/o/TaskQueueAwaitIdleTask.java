/*
 * Feeds a ViewPager with one reward card per list entry. instantiateItem inflates the card layout
 * and fills its thumbnail (through Glide), title, description and expiry text. It adds the card to
 * the container and returns the view itself as the page key. Clicks on the card background are
 * passed to the optional listener with the matching entry.
 */
package o;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.MyRewardsResult;
import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;

/**
 * 奖励轮播页适配器
 */

public final class TaskQueueAwaitIdleTask extends PagerAdapter {

    private Context context;

    /**
     * May be null; getCount then reports zero pages, so instantiateItem is never asked for a
     * position.
     */
    private ArrayList<MyRewardsResult.MyRewardsObject> items;

    public interface OnItemClickListener {
        public void onItemClick(MyRewardsResult.MyRewardsObject item);
    }

    /**
     * Optional; a null listener makes card clicks do nothing.
     */
    private OnItemClickListener listener;

    public TaskQueueAwaitIdleTask(Context context, ArrayList<MyRewardsResult.MyRewardsObject> items,
                           OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view, because instantiateItem returns the inflated
        // view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent, so layout attributes of the root are not resolved against the
        // container before addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rewards, null);
        LinearLayout llItemRewardsBg = (LinearLayout) view.findViewById(R.id
                .ll_item_rewards_bg);
        RelativeLayout rlImageBg = (RelativeLayout) view.findViewById(R.id
                .rl_item_rewards_image_bg);
        ImageView ivItemRewards = (ImageView) view.findViewById(R.id.iv_item_rewards);
        CustomTextView tvTitle = (CustomTextView) view.findViewById(R.id.tv_item_rewards_title);
        CustomTextView tvDesc = (CustomTextView) view.findViewById(R.id.tv_item_rewards_desc);
        CustomTextView tvExpire = (CustomTextView) view.findViewById(R.id.tv_item_rewards_expire);
        rlImageBg.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_left_round_gold));
        Glide.with(context).load(items.get(position).getThumbnail()).into(
                ivItemRewards);
        tvTitle.setText(items.get(position).getTitle());
        // A null or empty description shows a single space rather than an empty text.
        if (TextUtils.isEmpty(items.get(position).getDescription())) {
            tvDesc.setText(" ");
        } else {
            tvDesc.setText(items.get(position).getDescription());
        }
        // The expiry date is the single format argument of the localized template.
        tvExpire.setText(java.lang.String
                .format(context.getString(R.string.rewards_details_reward_expore_date)
                , items.get(position).getExpiryDate()));

        // The position is captured at creation; the click looks up items at that index when it
        // fires.
        llItemRewardsBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(items.get(position));
                }
            }
        });
        // Adding the view here is required: the pager only displays views the adapter attached
        // itself.
        container.addView(view);
        return view;
    }

    /**
     * Casts the container to ViewPager, so the adapter only works when the container is a
     * ViewPager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
