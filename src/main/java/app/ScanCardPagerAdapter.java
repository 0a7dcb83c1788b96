/*
 * Supplies ViewPager pages for the list of payment cards, plus one extra last page for adding a
 * new card. Each page is inflated from one layout that holds both the card view and the add-card
 * view, and the position decides which of the two is shown. All card images share one size derived
 * from the screen width. User actions are passed to the listener, which may be null.
 */
package app;

import o.CardUtils;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldara.revamp.net.result.CardListResult.CardObject;

public final class ScanCardPagerAdapter extends PagerAdapter {
    private final int cardHeight;
    /**
     * The constructor replaces this list with the one passed in, which may be null. A null list is
     * treated as having no cards.
     */
    private java.util.ArrayList<CardObject> cards = new java.util.ArrayList<>();
    private final int cardWidth;
    private Context context;
    private CardActionListener listener;

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Identity works here because instantiateItem returns the page view itself as the key
        // object.
        return view == obj;
    }

    // One extra page for adding a new card
    @Override
    public final int getCount() {
        // With 3 cards this gives 4 pages, and position 3 is the add-card page.
        return this.cards == null ? 1 : this.cards.size() + 1;
    }

    public ScanCardPagerAdapter(Context context, java.util.ArrayList<CardObject> cards, CardActionListener listener) {
        this.context = context;
        this.cards = cards;
        this.listener = listener;
        // The card is three quarters of the screen width, and its height is a fixed fraction of
        // that width. A width of 1080 gives a card of 810 by 503 after truncation.
        this.cardWidth = (int) (((double) AppUtils.screenWidth) * 0.75d);
        this.cardHeight = (int) (((double) this.cardWidth) * 0.6213592233009708d);
    }

    @Override
    public final void destroyItem(ViewGroup view, int position, Object obj) {
        ((ViewPager) view).removeView((View) obj);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, so the page is attached to the container only at the end of
        // this method.
        View itemView = LayoutInflater.from(this.context).inflate(com.jaldara.ph.R.layout.item_scan_card, null);
        ImageView cardImage = (ImageView) itemView.findViewById(com.jaldara.ph.R.id.iv_card_image);
        itemView.findViewById(com.jaldara.ph.R.id.ll_action);
        ImageView barcodeImage = (ImageView) itemView.findViewById(com.jaldara.ph.R.id.iv_bar_code);
        TextView cardNumberText = (TextView) itemView.findViewById(com.jaldara.ph.R.id.tv_card_no);
        TextView descriptionText = (TextView) itemView.findViewById(com.jaldara.ph.R.id.tv_desc);
        TextView balanceText = (TextView) itemView.findViewById(com.jaldara.ph.R.id.tv_balance);
        View cardBackground = itemView.findViewById(com.jaldara.ph.R.id.cv_bg);
        View contentLayout = itemView.findViewById(com.jaldara.ph.R.id.ll_content);
        TextView earnText = (TextView) itemView.findViewById(com.jaldara.ph.R.id.tv_earn);
        RelativeLayout addNewCardContainer = (RelativeLayout) itemView.findViewById(com.jaldara.ph.R.id.rl_add_new_card);
        LinearLayout addNewCardButton = (LinearLayout) itemView.findViewById(com.jaldara.ph.R.id.ll_add_new_card);
        final LinearLayout manageButton = (LinearLayout) itemView.findViewById(com.jaldara.ph.R.id.btn_manage);
        final LinearLayout topUpButton = (LinearLayout) itemView.findViewById(com.jaldara.ph.R.id.btn_topup);
        // Fixed sizes are applied before content is loaded, so every page keeps the same card size
        // whatever the image is.
        cardImage.getLayoutParams().height = this.cardHeight;
        cardImage.getLayoutParams().width = this.cardWidth;
        cardBackground.getLayoutParams().width = this.cardWidth;
        contentLayout.getLayoutParams().width = this.cardWidth;
        // Any position beyond the last card, or any position when there are no cards, shows the
        // add-card view.
        if (this.cards == null || position >= this.cards.size()) {
            addNewCardContainer.setVisibility(View.VISIBLE);
            addNewCardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The listener is read at click time, so a null listener makes the click do
                    // nothing.
                    if (ScanCardPagerAdapter.this.listener != null) {
                        ScanCardPagerAdapter.this.listener.onAddCardClicked();
                    }
                }
            });
        } else {
            addNewCardContainer.setVisibility(View.GONE);
            // Captured as final so each page's buttons act on the card of that page.
            final CardObject cardObject = this.cards.get(position);
            // The balance text is built twice. When it equals the no-amount string, the balance is
            // left blank instead.
            if (CardUtils.balanceText(cardObject, this.context).equals(this.context.getString(com.jaldara.ph.R.string.no_amount))) {
                balanceText.setText("");
            } else {
                balanceText.setText(CardUtils.balanceText(cardObject, this.context));
            }
            cardNumberText.setText(CardUtils.groupByFour(cardObject.getCardNumber()));
            // The "%s" in the earn text is replaced literally with CardUtils.placeholderText, not
            // through string formatting.
            earnText.setText(this.context.getString(com.jaldara.ph.R.string.pay_v1_earn).replace("%s", CardUtils.placeholderText));
            CardUtils.loadCardImage(cardObject, cardImage);
            CardUtils.loadCardBarcode(cardObject, barcodeImage);
            manageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (ScanCardPagerAdapter.this.listener != null) {
                        ScanCardPagerAdapter.this.listener.onCardSelected(cardObject);
                    }
                }
            });
            topUpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (ScanCardPagerAdapter.this.listener != null) {
                        ScanCardPagerAdapter.this.listener.onPayClicked(cardObject);
                    }
                }
            });
        }
        container.addView(itemView);
        return itemView;
    }
}
