/*
 * RecyclerView adapter for the featured order screen. Each entry in items becomes one row: a
 * LinearLayout filled with item tiles built from the entry's Menu list, or else from its
 * OrderSection, plus an optional drink or food header showing a see-all count. onBindViewHolder
 * builds the tiles and bindItem sizes and fills each one. As a HeaderAdapter, the class also
 * creates full-width header views, groups rows by isWrapperType in getHeaderId and labels them in
 * onBindHeaderViewHolder. Clicks on tiles and headers go to the OnFeaturedItemClickListener.
 */
package o;

import app.AppUtils;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.DrinksResult;
import com.jaldara.revamp.net.result.FoodResult;
import com.jaldara.revamp.net.result.OrderMenuResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.util.ArrayList;

public final class OrderFeaturedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements HeaderAdapter {
    /**
     * Positions index this public list directly in every bind and header call, so callers must
     * notify the adapter after changing it.
     */
    public ArrayList<Hashtable> items;
    private Context context;
    /**
     * drinkCount and foodCount are fixed at construction. They decide whether the drink and food
     * headers and their see-all labels show, and the number printed in them.
     */
    private int drinkCount;
    private int foodCount;
    /**
     * Tile sizes in pixels, computed once in the constructor.
     */
    private int totalWidth;
    private int itemWidth;
    private int itemHeight;
    private int horizontalPadding;
    private int bottomBarHeight;
    private OnFeaturedItemClickListener listener;
    private final LayoutInflater inflater;

    public OrderFeaturedAdapter(Context context, int drinkCount, int foodCount, OnFeaturedItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        items = new ArrayList<>();
        items.clear();

        this.drinkCount = drinkCount;
        this.foodCount = foodCount;

        // getDimension returns pixels as a float, and the int cast truncates it, for example 24.75
        // becomes 24.
        bottomBarHeight = (int) this.context.getResources().getDimension(R.dimen.order_bottom_bar_height);
        horizontalPadding = (int) this.context.getResources().getDimension(R.dimen.button_padding_global_lr);
        // Each tile is 40% of the screen width, for example 1080 * 0.4 = 432 pixels, and
        // itemHeight copies it, so the image is square.
        itemWidth = (int) (AppUtils.screenWidth * 0.4);
        itemHeight = itemWidth;
        // The outer tile width adds the horizontal padding to the image size, for example 432 + 24
        // = 456.
        totalWidth = itemHeight + horizontalPadding;

        // Stable ids rely on getItemId, which returns each entry's hashCode.
        setHasStableIds(true);

        // This inflater builds the tile views, while the row and header layouts are inflated from
        // the parent's context.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but without attaching gives the row its layout params and
        // leaves attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_featured, parent, false);
        return new FeaturedViewHolder(view);

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {

        // The cast requires the parent to produce RecyclerView.LayoutParams. The width is then
        // forced to the full screen width, whatever the layout file says.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_cat_header, parent, false);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.width = AppUtils.screenWidth;
        view.setLayoutParams(layoutParams);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the header
        // view.
        return new RecyclerView.ViewHolder(view) {
        };

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final Hashtable alks = items.get(position);

        // The row's child views are looked up again on every bind by wrapping holder.itemView in a
        // new FeaturedViewHolder.
        FeaturedViewHolder featuredViewHolder = new FeaturedViewHolder(holder.itemView);

        // Recycled rows still hold the tiles from their last bind, so they are cleared before new
        // tiles are added.
        featuredViewHolder.itemsLayout.removeAllViews();

        // A non-null Menu list takes precedence over the OrderSection. When both are null, the row
        // shows no tiles.
        ArrayList<com.jaldara.revamp.item.Menu> menus = alks.ParameterHandlerBody;
        OrderSection orderSection = alks.getDrawableState;

        java.lang.String thumbnail;
        java.lang.String name;
        java.lang.String type;

        if (menus != null) {
            for (int m = 0; m < menus.size(); m++) {
                View item_pos = inflater.inflate(R.layout.item_order_item, null);

                View ll_error_laout = item_pos.findViewById(R.id.ll_error_laout);

                com.jaldara.revamp.item.Menu menu = menus.get(m);
                // A Menu that is neither a Drink nor a Food keeps these defaults: no thumbnail,
                // the name "Item" and an empty type.
                thumbnail = "";
                name = "Item";
                type = "";

                if (menu instanceof DrinksResult.Drink) {
                    DrinksResult.Drink drink = (DrinksResult.Drink) menu;
                    thumbnail = drink.getThumbnail();
                    name = drink.getName();
                    type = OrderUtil.OrderItemType.drink.toString();
                } else if (menu instanceof FoodResult.Food) {
                    FoodResult.Food food = (FoodResult.Food) menu;
                    thumbnail = food.getThumbnail();
                    name = food.getName();
                    type = OrderUtil.OrderItemType.food.toString();
                }

                // Menu tiles always hide the error layout; only OrderSection tiles go through the
                // availability check.
                ll_error_laout.setVisibility(View.GONE);

                // bindItem receives the last index, for example 2 for three menus, so it can mark
                // the final tile.
                bindItem(item_pos, thumbnail, name, type, m, menus.size() - 1);

                item_pos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onItemClick(menu);
                    }
                });
                featuredViewHolder.itemsLayout.addView(item_pos);
            }
        } else {

            // This branch needs orderSection.items to be non-null; each entry becomes one tile.
            if (orderSection != null) {

                ArrayList<OrderMenuResult.Item> items = orderSection.items;
                for (int m = 0; m < items.size(); m++) {

                    View item_pos = inflater.inflate(R.layout.item_order_item, null);

                    OrderMenuResult.Item item = items.get(m);

                    thumbnail = item.getThumbnail();
                    name = item.getName();
                    type = item.getType();

                    View rl_item_layout = item_pos.findViewById(R.id.rl_item_layout);
                    View ll_dim_layout = item_pos.findViewById(R.id.ll_dim_layout);

                    View ll_error_laout = item_pos.findViewById(R.id.ll_error_laout);
                    CustomTextView tv_item_error = (CustomTextView) item_pos.findViewById(R.id.tv_item_error);

                    // OrderUtil decides from the item whether the error and dim views and the
                    // error text appear.
                    OrderUtil.showItemAvailability(context, item, ll_error_laout, ll_dim_layout, tv_item_error);

                    bindItem(item_pos, thumbnail, name, type, m, items.size() - 1);

                    item_pos.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onItemClick(item);
                        }
                    });
                    featuredViewHolder.itemsLayout.addView(item_pos);
                }

            }

        }

        // The divider is reset to visible because rows are recycled. It is then hidden only on the
        // last row of a list with more than one row: with three rows, position 2 hides it, while a
        // single row keeps it.
        featuredViewHolder.divider.setVisibility(View.VISIBLE);

        if (items.size() > 1 && position == items.size() - 1) {
            featuredViewHolder.divider.setVisibility(View.GONE);
        }

        // The header starts hidden and is shown only for a flagged row whose count is above zero.
        featuredViewHolder.header.setVisibility(View.GONE);

        // indexOfChild is checked before setMaxEms, so a row with both set gets the drink header.
        if (alks.indexOfChild) {

            if (drinkCount > 0) {

                featuredViewHolder.header.setVisibility(View.VISIBLE);

                featuredViewHolder.headerTitle.setText(context.getString(R.string.order_featured_drink_header));

                // The "%s" placeholder takes the count, for example drinkCount 5 turns "%s" into
                // "5".
                featuredViewHolder.seeAll.setText(context.getString(R.string.order_see_all).replace("%s", drinkCount + ""));

                // The see-all label appears only when there is more than one drink; with exactly
                // one, only the title shows.
                if (drinkCount > 1)
                    featuredViewHolder.seeAll.setVisibility(View.VISIBLE);
                else
                    featuredViewHolder.seeAll.setVisibility(View.GONE);

                // The whole header is the click target for opening all drinks.
                featuredViewHolder.header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.onSeeAllDrinksClick();
                    }
                });

            }

        } else if (alks.setMaxEms) {

            if (foodCount > 0) {

                featuredViewHolder.header.setVisibility(View.VISIBLE);

                featuredViewHolder.headerTitle.setText(context.getString(R.string.order_featured_food_header));
                // Same placeholder substitution as the drink header, using foodCount.
                featuredViewHolder.seeAll.setText(context.getString(R.string.order_see_all).replace("%s", foodCount + ""));

                if (foodCount > 1)
                    featuredViewHolder.seeAll.setVisibility(View.VISIBLE);
                else
                    featuredViewHolder.seeAll.setVisibility(View.GONE);

                // The whole header is the click target for opening all food.
                featuredViewHolder.header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.onSeeAllFoodClick();
                    }
                });

            }

        } else {
            featuredViewHolder.header.setVisibility(View.GONE);
        }

    }

    /**
     * Fills one tile: it sets the sizes computed in the constructor, sets the name, marks the last
     * tile and starts the image load. m is the tile index and size is the last index.
     */
    private void bindItem(final View item, java.lang.String thumbnail, java.lang.String name, java.lang.String type, int m, int size) {

        View rl_item_layout = item.findViewById(R.id.rl_item_layout);

        CircularImageView civ_image = (CircularImageView) item.findViewById(R.id.civ_image);
        CustomTextView tv_item_name = (CustomTextView) item.findViewById(R.id.tv_item_name);
        View ll_image_item_layout = item.findViewById(R.id.ll_image_item_layout);

        View view_last = item.findViewById(R.id.view_last);

        // The outer layout gets the padded width, while the image container and the image itself
        // get the unpadded square size.
        rl_item_layout.getLayoutParams().width = totalWidth;
        ll_image_item_layout.getLayoutParams().width = itemWidth;
        civ_image.getLayoutParams().width = itemWidth;
        civ_image.getLayoutParams().height = itemHeight;

        tv_item_name.setText(name);

        // view_last is made visible only when m equals the last index passed by the caller.
        if (m == size)
            view_last.setVisibility(View.VISIBLE);

        // The type string is passed along with the thumbnail; plain Menu tiles pass an empty type.
        OrderUtil.loadItemImage(type, civ_image, context, thumbnail);

    }

    /**
     * Entries with a null dispatchDisplayHint get -1. Otherwise isWrapperType is turned into a
     * string and parsed back as a long, for example 2 gives 2L, so rows sharing isWrapperType
     * share a header id.
     */
    @Override
    public long getHeaderId(int position) {
        if (items.get(position).dispatchDisplayHint == null) {
            return -1;
        } else {
            return Long.parseLong(java.lang.String.valueOf(items.get(position).isWrapperType));
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

        CustomTextView tv_order_cat_header = (CustomTextView) holder.itemView.findViewById(R.id.tv_order_cat_header);
        CustomTextView tv_order_item_qty = (CustomTextView) holder.itemView.findViewById(R.id.tv_order_item_qty);

        // isWrapperType 1 labels the header with the drink title and count, and 2 with the food
        // title and count. Other values set no text.
        if (items.get(position).isWrapperType == 1) {

            tv_order_cat_header.setText(context.getString(R.string.order_featured_drink_header));
            tv_order_item_qty.setText(context.getString(R.string.order_see_all).replace("%s", drinkCount + ""));

        } else if (items.get(position).isWrapperType == 2) {

            tv_order_cat_header.setText(context.getString(R.string.order_featured_food_header));
            tv_order_item_qty.setText(context.getString(R.string.order_see_all).replace("%s", foodCount + ""));

        }

    }

    @Override
    public long getItemId(int position) {
        return items.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView sees zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the row's child views, found by id once per holder: the item strip, divider, header
     * and its title and see-all text.
     */
    public final class FeaturedViewHolder extends RecyclerView.ViewHolder {

        private final View divider;
        private final View header;
        private final CustomTextView headerTitle;
        private final CustomTextView seeAll;
        private OrderFeaturedAdapter adapter;
        private HorizontalScrollView scrollView;
        LinearLayout itemsLayout;

        public FeaturedViewHolder(View view) {
            super(view);
            adapter = OrderFeaturedAdapter.this;
            scrollView = (HorizontalScrollView) view.findViewById(R.id.hsc_item_layout);
            itemsLayout = (LinearLayout) view.findViewById(R.id.ll_item_layout);

            divider = view.findViewById(R.id.view_line);
            header = view.findViewById(R.id.ll_header);
            headerTitle = (CustomTextView) view.findViewById(R.id.tv_order_cat_header);
            seeAll = (CustomTextView) view.findViewById(R.id.tv_order_item_qty);

        }

    }

}
