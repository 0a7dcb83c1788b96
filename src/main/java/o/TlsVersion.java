/*
 * Shows CartItem entries in a RecyclerView. Callers fill the public items list directly. Each row
 * is inflated from the item_order_unavailable layout and shows the item's name and an image.
 * OrderUtil.loadItemImage chooses how to load that image from the item type and the thumbnail of
 * card.itemResult.getData().
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.OrderItemResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import internal.CartItem;

import java.util.ArrayList;

/**
 * 订单中不可用商品的列表adapter
 */

public final class TlsVersion extends RecyclerView.Adapter {

    private Context context;
    private boolean hasPendingUpdate = false;
    private LayoutInflater inflater;
    /**
     * Public and mutable; callers edit it directly, and RecyclerView only sees the changes after a
     * notify call.
     */
    public ArrayList<CartItem> items = new ArrayList<>();

    public TlsVersion(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal the position, so they change whenever entries shift.
        return i;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for correct layout params but not attached, because
        // RecyclerView attaches rows itself.
        return new ItemViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_unavailable, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int j) {
        ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
        // An out-of-range position leaves the holder's previous content in place.
        if (j < items.size()) {
            CartItem card = items.get(j);
            // Assumes itemResult and its getData() result are non-null for every entry.
            OrderItemResult.OrderItemDetailResult data = card.itemResult.getData();

            OrderUtil.loadItemImage(card.type, itemHolder.imageView, context, data.getThumbnail());
            itemHolder.nameView.setText(card.name);
        }

    }

    /**
     * Caches the name and image views, found once per holder, so binding needs no lookups.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        private final CustomTextView nameView;
        private final ImageView imageView;


        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = (CustomTextView) itemView.findViewById(R.id.tv_item_name);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
        }

    }
}
