/*
 * Feeds a ViewPager one ImageView for each entry in the public rewards list. Each view is built
 * when the pager asks for the page, filled by Glide, and removed again when the pager destroys
 * that page.
 */
package app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jaldara.revamp.net.result.MyRewardsResult;

/**
 * The home screen's reward carousel: one image page per reward, the expanded or the collapsed
 * image as the reward's flag says.
 */
public final class MyRewardPagerAdapter extends PagerAdapter {
    public java.util.ArrayList<MyRewardsResult.MyRewardsObject> rewards = new java.util.ArrayList<>();
    private final Context context;

    public MyRewardPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        // A null list counts as zero pages, so the pager asks for none.
        return rewards == null ? 0 : rewards.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        MyRewardsResult.MyRewardsObject reward = rewards.get(position);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The flag is read only when the page is built, so a page already on screen keeps its
        // image until it is rebuilt.
        Glide.with(context).load(reward.isExpanded() ? reward.getExpandedImage() : reward.getCollapsedImage()).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The page object is the view itself, because instantiateItem returns the ImageView it
        // added.
        return view == object;
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so changed
        // rewards or flags show after a refresh.
        return POSITION_NONE;
    }
}
