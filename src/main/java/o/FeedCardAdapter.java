/*
 * Binds a list of feed cards into RecyclerView rows, each showing an image, a title and a button
 * label. The owner fills cards, sets imageSize and may set listener. onCreateViewHolder inflates
 * the row layout into a CardViewHolder, and onBindViewHolder fills it from the card at that
 * position. A click on a row's dim layout goes through FeedCardAdapterCardClickListener, which
 * passes the bound card on to listener.
 */
package o;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.HomeFeedCardResult;
import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;

public final class FeedCardAdapter extends RecyclerView.Adapter
{
    /**
     * Backing list read by getItemCount and onBindViewHolder; it starts empty, so no rows show
     * until cards are added.
     */
    public ArrayList<HomeFeedCardResult.FeedCard> cards;
    private Context context;
    public OnCardClickListener listener;
    /**
     * Side length in pixels given to every bound image and to the width of its card. It stays 0
     * until a caller sets it, and then those views get zero size.
     */
    public int imageSize;
    private boolean initialized;
    private LayoutInflater inflater;
    private String tag;
    
    public FeedCardAdapter(final Context context) {
        this.tag = this.getClass().getSimpleName();
        this.initialized = false;
        this.cards = new ArrayList<HomeFeedCardResult.FeedCard>();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final CardViewHolder holder = (CardViewHolder)viewHolder;
        final HomeFeedCardResult.FeedCard card = this.cards.get(position);
        final boolean itemFlag = common.AppConfig.debug;
        holder.imageView.getLayoutParams().width = this.imageSize;
        holder.imageView.getLayoutParams().height = this.imageSize;
        holder.imageCard.getLayoutParams().width = this.imageSize;
        // An empty or null image falls back to the bundled preview drawable. Setting it here keeps
        // a reused holder from still showing the previous card's picture.
        if (!TextUtils.isEmpty(card.getImage())) {
            Glide.with(this.context).load(card.getImage()).into(holder.imageView);
        }
        else {
            holder.imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_feedcard_preview2));
        }
        // Empty text is written as "" rather than skipped for the same reason, so a reused row
        // never keeps stale text.
        if (!TextUtils.isEmpty(card.getTitle())) {
            holder.titleView.setText(card.getTitle());
        }
        else {
            holder.titleView.setText("");
        }
        if (!TextUtils.isEmpty(card.getButtonName())) {
            holder.buttonView.setText(card.getButtonName());
        }
        else {
            holder.buttonView.setText("");
        }
        // A new listener is attached on each bind, so a click reports the card now bound at this
        // position.
        holder.dimLayout.setOnClickListener(new FeedCardAdapterCardClickListener(this, card));
    }
    
    @Override
    public final int getItemCount() {
        return this.cards.size();
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return new CardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dashboard_feedcard2, viewGroup, false));
    }
    
    @Override
    public final long getItemId(final int position) {
        return position;
    }
    
    /**
     * Looks up the row's views once, at creation, so binding only reads these fields.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder
    {
        private final CardView imageCard;
        private final CustomTextView titleView;
        private View dimLayout;
        private final CustomTextView buttonView;
        private ImageView imageView;
        private FeedCardAdapter adapter;
        
        public CardViewHolder(final View view) {
            super(view);
            this.adapter = FeedCardAdapter.this;
            this.titleView = (CustomTextView)view.findViewById(R.id.tv_title);
            this.buttonView = (CustomTextView)view.findViewById(R.id.tv_button);
            this.imageCard = (CardView)view.findViewById(R.id.cv_image);
            this.imageView = (ImageView)view.findViewById(R.id.iv_image);
            this.dimLayout = view.findViewById(R.id.ll_dim_layout);
        }
    }
    
    /**
     * Receives the card whose row was clicked; it is called only while it is set on listener.
     */
    public interface OnCardClickListener
    {
        void onCardClick(final HomeFeedCardResult.FeedCard card);
    }
}
