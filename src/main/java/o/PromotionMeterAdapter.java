/*
 * Builds the pages of a purchase-progress meter for a ViewPager. Each page holds up to six icons
 * in one horizontal row, each a sixth of the screen width, numbered across pages as 6 × page +
 * slot. The icon for the current purchase is the cup image, earlier ones are lit stars and later
 * ones are unlit stars, all loaded with Glide. The first page's row is centred and later rows
 * align left.
 */
package o;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import app.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.PromotionDetailResult.PromotionDetail;

public final class PromotionMeterAdapter extends PagerAdapter {

    private int count;
    private Context context;
    private PromotionDetail promotion;

    private final int padding;
    private final int smallLineWidth;
    private final int largeLineWidth;

    public PromotionMeterAdapter(Context context, int count, int pageSize, PromotionDetail promotion) {
        this.context = context;
        // The page count is used exactly as passed; it is not derived from pageSize.
        this.count = count;
        this.total = pageSize;
        this.promotion = promotion;

        this.padding = (int) this.context.getResources().getDimension(R.dimen.button_padding_global_lr)*2;
        this.smallLineWidth = (int) this.context.getResources().getDimension(R.dimen.promotion_small_icon_line_width) * 2;
        this.largeLineWidth = (int) this.context.getResources().getDimension(R.dimen.promotion_large_icon_line_width) * 2;

    }

    /**
     * Total number of meter icons across all pages; it decides how many icons the last page gets
     * and where the final line is hidden.
     */
    private int total;

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Six icons per page; the same number splits the screen width into icon cells.
        int items = 6;
        View view = LayoutInflater.from(context).inflate(R.layout.item_promotion_meter_progress, null);
        RelativeLayout meterLayout = (RelativeLayout) view.findViewById(R.id.rl_meter);
        meterLayout.removeAllViews();

        // With a screen width of 1080 px, each cell and the row height are 180 px.
        int scalePerMeter = AppUtils.screenWidth / items;
        LinearLayout meterHolder = new LinearLayout(this.context);
        meterHolder.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams meterParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, scalePerMeter);
        if (position == 0)
            meterParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        else meterParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        meterHolder.setLayoutParams(meterParams);

        View meterView;
        LinearLayout layout;
        ImageView meterStatus;
        // Icons left for this page. With a total of 14, page 2 gets 14 − 12 = 2 icons while pages
        // 0 and 1 keep six; a negative result skips the loop and leaves an empty row.
        int size = this.total - items * position;

        if (size <= 6)
            items = size;

        for (int i = 0; i < items; i++) {
            // Compares the slot within the page, not the overall index, with the destination
            // purchase count; a larger slot adds no view.
            if (i > this.promotion.getDestinationPurchases()) {
                meterView = null;
            } else {
                String meterItem = null;
                // With three current purchases the target is 2, so on page 0 slot 2 is the cup,
                // slots 0–1 are lit stars and later slots are unlit; with zero purchases the
                // target is −1 and every icon is unlit.
                int target = this.promotion.getCurrentPurchases() - 1;
                int currentItem = 6 * position + i;
                // The current purchase gets the large cup icon, earlier ones a lit star, later ones an unlit star
                if (target == currentItem) {
                    meterView = LayoutInflater.from(this.context).inflate(R.layout.item_promotion_meter_large, null);
                    meterItem = this.promotion.getCupImage();
                } else {
                    if (currentItem < target) {
                        meterView = LayoutInflater.from(this.context).inflate(R.layout.item_promotion_meter_small, null);
                        meterItem = this.promotion.getLightOnStarImage();
                    } else {
                        meterView = LayoutInflater.from(this.context).inflate(R.layout.item_promotion_meter_small, null);
                        meterItem = this.promotion.getLightOffStarImage();
                    }
                }

                layout = (LinearLayout) meterView.findViewById(R.id.ll_meter_view);
                meterStatus = (ImageView) layout.findViewById(R.id.iv_logo);
                View leftLine = meterView.findViewById(R.id.view_line_left);
                View rightLine = meterView.findViewById(R.id.view_line_right);

                if (i == 0) leftLine.setVisibility(View.INVISIBLE);
                // Slot 5 is the end of a full page and total − 1 is the last icon of the whole
                // meter; both hide the trailing connector line.
                if ((i == 5) || (currentItem == this.total - 1))
                    rightLine.setVisibility(View.INVISIBLE);

                layout.getLayoutParams().width = scalePerMeter;
                layout.getLayoutParams().height = scalePerMeter;

                Glide.with(this.context).load(meterItem).into(meterStatus);
            }
            if (meterView != null) meterHolder.addView(meterView);
        }
        meterLayout.addView(meterHolder);
        // Forces the meter container to the full screen width so the centred first row is centred
        // on screen.
        meterLayout.getLayoutParams().width = AppUtils.screenWidth;
        // The page adds itself to the container and returns its root view as the page key, which
        // isViewFromObject matches by identity and destroyItem removes.
        container.addView(view);

        return view;
    }

    /**
     * Casts the container to ViewPager; any other
     * container type fails the cast.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        ((ViewPager) container).removeView((View) obj);
    }

    @Override
    public boolean isViewFromObject(View container, Object obj) {
        return container == obj;
    }
}
