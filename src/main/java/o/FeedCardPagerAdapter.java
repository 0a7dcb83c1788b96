/*
 * Builds one page view per feed card for a ViewPager, showing the card's image, title, subtitle
 * and a button whose click goes to the registered listener. Callers assign the card list, image
 * height, card width and listener directly through public fields. The sizes are read each time a
 * page is built, so they must be set before the pager asks for pages. Each page's root view is
 * also the key object the pager gets back, which the removal and matching methods rely on.
 */
package o;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.cardview.widget.CardView;
import common.AppConfig;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaldara.revamp.net.result.HomeFeedCardResult;
import com.jaldara.revamp.view.CustomTextView;

public final class FeedCardPagerAdapter extends PagerAdapter {
    /**
     * A null list counts as empty in getCount.
     */
    public java.util.ArrayList<HomeFeedCardResult.FeedCard> feedCards;
    public int imageHeight;
    public OnCardClickListener listener;
    public int cardWidth;
    private java.lang.String tag = getClass().getSimpleName();
    private Context context;

    public FeedCardPagerAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return feedCards == null ? 0 : feedCards.size();
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, int position)
    {
        // The pager only asks for positions below getCount, so feedCards is non-null here.
        final HomeFeedCardResult.FeedCard card = feedCards.get(position);
        boolean enabled = AppConfig.debug;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root gets its layout params from the addView call below
        // rather than from the layout file's root attributes.
        View root = layoutInflater.inflate(com.jaldara.ph.R.layout.item_dashboard_feedcard1, null);
        ImageView imageView = (ImageView)root.findViewById(com.jaldara.ph.R.id.iv_bg);
        View cv_image = (CardView)root.findViewById(com.jaldara.ph.R.id.cv_image);
        View ll_context = root.findViewById(com.jaldara.ph.R.id.ll_context);
        CustomTextView tv_title = (CustomTextView)root.findViewById(com.jaldara.ph.R.id.tv_title);
        CustomTextView tv_desc = (CustomTextView)root.findViewById(com.jaldara.ph.R.id.tv_desc);
        CustomTextView tv_button = (CustomTextView)root.findViewById(com.jaldara.ph.R.id.tv_button);
        java.lang.String url = card.getImage();
        imageView.getLayoutParams().height = imageHeight;
        if(!TextUtils.isEmpty(url)){
            // The same preview drawable serves as the placeholder while loading and as the
            // fallback when loading fails; the empty-url branch shows it directly.
            Glide.with(context).load(url).placeholder(com.jaldara.ph.R.drawable.icon_feedcard_preview).error(com.jaldara.ph.R.drawable.icon_feedcard_preview).centerCrop().into(imageView);
        } else {
            imageView.setImageDrawable(context.getResources().getDrawable(com.jaldara.ph.R.drawable.icon_feedcard_preview));
        }

        if(!TextUtils.isEmpty(card.getTitle())){
            tv_title.setText(card.getTitle());
        }

        if(!TextUtils.isEmpty(card.getSubtitle())){
            tv_desc.setText(card.getSubtitle());
        } else {
            // INVISIBLE rather than GONE keeps the subtitle's space, so pages with and without a
            // subtitle keep the same layout. An empty title or button name leaves the layout's
            // default text in place.
            tv_desc.setVisibility(View.INVISIBLE);
        }

        if(!TextUtils.isEmpty(card.getButtonName())){
            tv_button.setText(card.getButtonName());
        }

        final FeedCardPagerAdapter adapter = this;

        tv_button.setOnClickListener(
           new View.OnClickListener(){
               public void onClick(View v) {
                   // The listener is read at click time, so one assigned after the page was built
                   // is still used; with none set, the click is ignored.
                   if(adapter.listener != null)
                   {
                       adapter.listener.onCardClick(card);
                   }
               }
           }
        );
        // The text area takes 60% of the card width, truncated: a cardWidth of 500 gives 300
        // pixels, and a cardWidth left at 0 gives 0.
        ll_context.getLayoutParams().width = (int)(cardWidth * 0.6);
        cv_image.getLayoutParams().height = imageHeight;
        // The root is added to the container and also returned as the page key that
        // isViewFromObject compares against.
        container.addView(root);
        return root;
    }

    /**
     * The container passed in must be a ViewPager, or the cast throws.
     */
    @Override
    public final void destroyItem(ViewGroup view, int position, Object o)
    {
        ((ViewPager) view).removeView((View)o);
    }

    @Override
    public final boolean isViewFromObject(View view, Object o)
    {
        // Identity comparison works because instantiateItem returns the inflated root view itself
        // as the key.
        return view == o;
    }

    public static interface OnCardClickListener
    {

        /**
         * Receives the card whose button was tapped.
         */
        public abstract void onCardClick(HomeFeedCardResult.FeedCard card);
    }
}
