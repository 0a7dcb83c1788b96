/*
 * Binds a list of OrderItemResult.Size entries to item_drink_size rows. Each row shows the size
 * name plus a cup and background image, chosen by whether the row's size type equals selectedSize.
 * Tapping a row's container reports its size type and position to the OnSizeClickListener. This
 * adapter never reassigns selectedSize or sizes after construction, so callers change the public
 * fields and refresh the adapter to show a new choice.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.OrderItemResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;

public final class DrinkSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnSizeClickListener listener;
    /**
     * onBindViewHolder calls equals on this field, so it must be non-null whenever rows are bound.
     * It is public so callers can move the selection.
     */
    public String selectedSize;
    /**
     * May be null; getItemCount then reports 0, so no row is ever bound from it.
     */
    public ArrayList<OrderItemResult.Size> sizes;

    /**
     * Looks up the container, cup, background and title views of one inflated item_drink_size row.
     */
    public final class SizeViewHolder extends RecyclerView.ViewHolder {
        ImageView backgroundView;
        RelativeLayout container;
        ImageView cupView;
        private DrinkSizeAdapter adapter;
        CustomTextView title;

        public SizeViewHolder(View view) {
            super(view);
            this.adapter = DrinkSizeAdapter.this;
            this.container = (RelativeLayout) view.findViewById(R.id.ll_bg);
            this.cupView = (ImageView) view.findViewById(R.id.iv_icon);
            this.backgroundView = (ImageView) view.findViewById(R.id.iv_bg);
            this.title = (CustomTextView) view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Receives the size type string and the bound position of the tapped row.
     */
    public interface OnSizeClickListener {
        void onSizeClick(String sizeType, int position);
    }

    static {
        // Loads a native library when the class is first initialized, so that the native method h
        // can be linked.
        System.loadLibrary("a5dc9c");
    }

    /**
     * Returns the position as the stable id, matching setHasStableIds(true). Ids therefore follow
     * positions, not the Size objects themselves.
     */
    @Override
    public final long getItemId(int i) {
        return i;
    }

    /**
     * Gives every position its own view type, so a holder created for one position is never
     * offered to another.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    public DrinkSizeAdapter(Context context, ArrayList<OrderItemResult.Size> sizes, OnSizeClickListener listener, String selectedSize) {
        this.context = context;
        this.sizes = sizes;
        this.listener = listener;
        this.selectedSize = selectedSize;
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        ArrayList<OrderItemResult.Size> sizes = this.sizes;
        if (sizes == null) {
            return 0;
        }
        return sizes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new SizeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_drink_size, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A non-recyclable holder is not returned to the pool, so each row keeps the views it was
        // bound with.
        holder.setIsRecyclable(false);
        final OrderItemResult.Size size = this.sizes.get(position);
        // Wraps the holder's itemView in a fresh SizeViewHolder instead of casting holder, so the
        // findViewById lookups repeat on every bind.
        SizeViewHolder sizeViewHolder = new SizeViewHolder(holder.itemView);
        sizeViewHolder.title.setText(size.getSizeName());
        // The size and position are captured at bind time, but listener is read at click time; a
        // null listener then makes the tap do nothing.
        sizeViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (DrinkSizeAdapter.this.listener != null) {
                    DrinkSizeAdapter.this.listener.onSizeClick(size.getSizeType(), position);
                }
            }
        });
        // Each known DrinkSizeType name picks its own cup drawables. A selected row gets the
        // active cup and background with zero padding; any other row gets the inactive pair with
        // 20 px padding on every side. Example: selectedSize "Tall" and a row of type "Grande"
        // gives cup_grande_inactive with padding 20.
        if (size.getSizeType().equals(OrderUtil.DrinkSizeType.Short.name())) {
            if (this.selectedSize.equals(OrderUtil.DrinkSizeType.Short.name())) {
                sizeViewHolder.cupView.setImageResource(R.drawable.cup_short_active);
                sizeViewHolder.backgroundView.setImageResource(R.drawable.bg_drink_size_active);
                sizeViewHolder.backgroundView.setPadding(0, 0, 0, 0);
                // Returning skips the inactive branch; nothing follows the if chain, so each
                // branch ends the bind.
                return;
            }
            sizeViewHolder.cupView.setImageResource(R.drawable.cup_short_inactive);
            sizeViewHolder.backgroundView.setImageResource(R.drawable.bg_drink_size_inactive);
            sizeViewHolder.backgroundView.setPadding(20, 20, 20, 20);
        } else if (size.getSizeType().equals(OrderUtil.DrinkSizeType.Tall.name())) {
            if (this.selectedSize.equals(OrderUtil.DrinkSizeType.Tall.name())) {
                sizeViewHolder.cupView.setImageResource(R.drawable.cup_tall_active);
                sizeViewHolder.backgroundView.setImageResource(R.drawable.bg_drink_size_active);
                sizeViewHolder.backgroundView.setPadding(0, 0, 0, 0);
                return;
            }
            sizeViewHolder.cupView.setImageResource(R.drawable.cup_tall_inactive);
            sizeViewHolder.backgroundView.setImageResource(R.drawable.bg_drink_size_inactive);
            sizeViewHolder.backgroundView.setPadding(20, 20, 20, 20);
        } else if (size.getSizeType().equals(OrderUtil.DrinkSizeType.Grande.name())) {
            if (this.selectedSize.equals(OrderUtil.DrinkSizeType.Grande.name())) {
                sizeViewHolder.cupView.setImageResource(R.drawable.cup_grande_active);
                sizeViewHolder.backgroundView.setImageResource(R.drawable.bg_drink_size_active);
                sizeViewHolder.backgroundView.setPadding(0, 0, 0, 0);
                return;
            }
            sizeViewHolder.cupView.setImageResource(R.drawable.cup_grande_inactive);
            sizeViewHolder.backgroundView.setImageResource(R.drawable.bg_drink_size_inactive);
            sizeViewHolder.backgroundView.setPadding(20, 20, 20, 20);
        } else if (size.getSizeType().equals(OrderUtil.DrinkSizeType.Venti.name())) {
            if (this.selectedSize.equals(OrderUtil.DrinkSizeType.Venti.name())) {
                sizeViewHolder.cupView.setImageResource(R.drawable.cup_venti_active);
                sizeViewHolder.backgroundView.setImageResource(R.drawable.bg_drink_size_active);
                sizeViewHolder.backgroundView.setPadding(0, 0, 0, 0);
                return;
            }
            sizeViewHolder.cupView.setImageResource(R.drawable.cup_venti_inactive);
            sizeViewHolder.backgroundView.setImageResource(R.drawable.bg_drink_size_inactive);
            sizeViewHolder.backgroundView.setPadding(20, 20, 20, 20);
        } else if (this.selectedSize.equals(size.getSizeType())) {
            sizeViewHolder.cupView.setImageResource(R.drawable.cup_short_active);
            sizeViewHolder.backgroundView.setImageResource(R.drawable.bg_drink_size_active);
            sizeViewHolder.backgroundView.setPadding(0, 0, 0, 0);
        } else {
            sizeViewHolder.cupView.setImageResource(R.drawable.cup_short_inactive);
            sizeViewHolder.backgroundView.setImageResource(R.drawable.bg_drink_size_inactive);
            sizeViewHolder.backgroundView.setPadding(20, 20, 20, 20);
        }
    }

    /**
     * Implemented in native code; nothing in this class calls it.
     */
    public static native void h(Object obj, Object obj2);
}
