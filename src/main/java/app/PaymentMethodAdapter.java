/*
 * Shows payment methods in a RecyclerView, one row per PaymentMethodItem, each with a name, an
 * icon, and a highlight on the row at selectedPosition. The items list starts empty and is public
 * for callers to fill; after changes the adapter must be notified before rows redraw. A row click
 * stores the row position as an Integer tag on the clicked view and passes the view to the shared
 * onItemClickListener. Rows for the two add types get a fixed add icon, while other rows get their
 * own or loaded card image.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaldara.ph.R;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.view.CustomTextView;

import o.CardUtils;

public final class PaymentMethodAdapter extends RecyclerView.Adapter {

    public java.util.ArrayList<PaymentMethodItem> items;
    private LayoutInflater inflater;
    private Context context;
    private boolean initialized = false;
    /**
     * -1 matches no row, since positions start at 0, so nothing is highlighted until a caller sets
     * a position.
     */
    public int selectedPosition = -1;
    
    public View.OnClickListener onItemClickListener;

    public PaymentMethodAdapter(Context context) {
        this.items = new java.util.ArrayList<>();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.initialized = false;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_image_text, parent, false));
    }

    /**
     * Ids equal positions, so an item that moves gets a different id.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder)viewHolder;
        PaymentMethodItem item = this.items.get(position);
        holder.nameText.setText(item.name);
        // Holders are recycled, so a holder that last showed an add row would keep the 60 by 60
        // size. Normal rows restore the icon size saved when the holder was inflated.
        if ((item.type != GlobalClass.PaymentMethodType.AddCreditCard) && (item.type != GlobalClass.PaymentMethodType.AddStarbucksCard)) {
            holder.iconView.getLayoutParams().width = holder.iconWidth;
            holder.iconView.getLayoutParams().height = holder.iconHeight;
        	if ((item.type == GlobalClass.PaymentMethodType.StarbucksCard)) {
        		// Card entries load their image through CardUtils using item.card. Other types use
        		// the item's iconRes drawable.
        		CardUtils.loadCardImage(item.card, holder.iconView);
        	}
			else {
        		holder.iconView.setImageDrawable(this.context.getResources().getDrawable(this.items.get(position).iconRes));
        	}
        } else {
            holder.iconView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_add_circle_outline));
            // These are raw pixels, not dp, so the add icon's size on screen varies with density.
            holder.iconView.getLayoutParams().width = 60;
            holder.iconView.getLayoutParams().height = 60;
        }
        // Both branches are needed because a recycled holder may still carry the highlight from
        // another row. 0 is fully transparent.
        if (this.selectedPosition == position) {
            holder.nameLayout.setBackgroundColor(this.context.getResources().getColor(R.color.black12));
        } else {
            holder.nameLayout.setBackgroundColor(0);
        }
    }

    /**
     * Reads the icon's layout width and height right after inflation, before any bind changes
     * them, so onBindViewHolder can restore them.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        CustomTextView nameText;
        ImageView iconView;
        View nameLayout;
        int iconWidth;
        int iconHeight;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.nameText = ((CustomTextView)itemView.findViewById(R.id.tv_name));
            this.iconView = ((ImageView)itemView.findViewById(R.id.iv_icon));
            this.nameLayout = itemView.findViewById(R.id.ll_name_layout);
            this.iconWidth = this.iconView.getLayoutParams().width;
            this.iconHeight = this.iconView.getLayoutParams().height;

            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View paramAnonymousView) {
                    // getLayoutPosition() uses the pre-layout position when it is set, otherwise
                    // the position. The value is stored as an Integer tag so the shared listener
                    // can tell which row was clicked.
                    int currentPostiton = getLayoutPosition();
                    paramAnonymousView.setTag(Integer.valueOf(currentPostiton));
                    // The listener is looked up at click time, so it can be set or replaced after
                    // rows already exist.
                    if (getOuter().onItemClickListener != null) {
                        getOuter().onItemClickListener.onClick(paramAnonymousView);
                    }
                }
            });
        }

        final PaymentMethodAdapter getOuter() {
            return PaymentMethodAdapter.this;
        }
    }
}
