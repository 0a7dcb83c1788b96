/*
 * Feeds a RecyclerView from one of two lists: menu items whenever menuItems is non-empty,
 * otherwise order items. Each bind sizes the views to itemSize, fills the name and image from the
 * chosen entry, and sets a click listener that passes the entry at that position to the listener.
 * Callers fill the lists and itemSize directly through the public fields.
 */
package o;

import com.jaldara.revamp.GlobalClass;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.OrderMenuResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

public final class ItemListAdapter extends RecyclerView.Adapter {

    /**
     * Optional; clicks are ignored while it is null.
     */
    public ItemListener listener;
    /**
     * Pixel size applied on each bind to the image's width and height and to the widths of the
     * item and image layouts.
     */
    public int itemSize;
    public java.util.ArrayList<OrderMenuResult.Item> menuItems = new java.util.ArrayList<>();
    public java.util.ArrayList<DrinkFoodItem> orderItems = new java.util.ArrayList<>();
    private boolean selectionEnabled = false;
    private LayoutInflater inflater;
    private Context context;

    public ItemListAdapter(Context context) {

        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    // Whether menuItems is non-empty decides whether menu items or order items are counted.
    @Override
    public final int getItemCount() {
        // Binding picks its list by whether menuItems is non-empty. The count must select the same
        // list, or a position may index the other, shorter list.
        return menuItems.size() > 0 ? menuItems.size() : orderItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        final String itemName;
        final String itemImage;
        final String itemType;
        // Set on every bind because holders are recycled, so a holder keeps no size from an
        // earlier item.
        holder.imageView.getLayoutParams().width = itemSize;
        holder.imageView.getLayoutParams().height = itemSize;
        holder.itemLayout.getLayoutParams().width = itemSize;
        holder.imageItemLayout.getLayoutParams().width = itemSize;
        if (menuItems.size() > 0) {
            // for menu item
            final OrderMenuResult.Item item = menuItems.get(position);
            itemName = item.getName();
            itemImage = item.getThumbnail();
            itemType = item.getType();
            // Menu items get their error and dim views set from the item by OrderUtil.
            OrderUtil.updateItemStatus(context, item, holder.errorLayout, holder.dimLayout, holder.errorText);
        } else {
            // for order item
            final DrinkFoodItem entry = orderItems.get(position);
            itemName = entry.name;
            // Prefers the full image URL; TextUtils.isEmpty treats null and empty alike, so either
            // falls back to the thumbnail.
            itemImage = !TextUtils.isEmpty(entry.imageUrl) ? entry.imageUrl : entry.thumbnail;
            itemType = entry.type;
            // Hides the error view a recycled holder may still show from a menu item.
            holder.errorLayout.setVisibility(View.GONE);
        }
        // The listener uses the bound position but rereads the lists at click time, so it follows
        // whichever list is non-empty when tapped.
        holder.imageItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (listener != null) {
                    if (menuItems.size() > 0) {
                        // for menu item
                        OrderMenuResult.Item item = menuItems.get(position);
                        listener.onMenuItemClick(item);
                    } else {
                        // for order item
                        DrinkFoodItem entry = orderItems.get(position);
                        listener.onOrderItemClick(entry);
                    }
                }
            }
        });
        OrderUtil.loadItemImage(itemType, holder.imageView, context, itemImage);
        holder.nameText.setText(itemName);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    /**
     * Looks up each child view once by id in the constructor so binding does no view searches.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        private final View itemLayout;
        private final CircularImageView imageView;
        private View imageItemLayout;
        private final CustomTextView nameText;
        private View errorLayout;
        private final CustomTextView errorText;
        private final View dimLayout;


        public ItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item_layout);
            imageView = itemView.findViewById(R.id.civ_image);
            imageItemLayout = itemView.findViewById(R.id.ll_image_item_layout);
            nameText = itemView.findViewById(R.id.tv_item_name);
            errorLayout = itemView.findViewById(R.id.ll_error_laout);
            errorText = itemView.findViewById(R.id.tv_item_error);
            dimLayout = itemView.findViewById(R.id.ll_dim_layout);
        }
    }
}
