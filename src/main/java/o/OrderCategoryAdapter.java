/*
 * Binds a list of menu category rows, one per MenuSection in sections, each showing a title and a
 * thumbnail loaded as drink or food, with title clicks passed to an optional OrderMenuListener.
 * The first drink row and the first food row can also show an inline header with a see-all count,
 * built from the counts given to the constructor. As a HeaderAdapter it also supplies sticky
 * headers: getHeaderId groups rows by type, createViewHolder inflates a full-width header view,
 * and onBindHeaderViewHolder fills its title and count for type 1 (drink) or 2 (food). The
 * constructor leaves sections empty, so rows appear only after a caller fills it.
 */
package o;

import app.AppUtils;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.DrinksResult;
import com.jaldara.revamp.net.result.FoodResult;
import com.jaldara.revamp.net.result.OrderMenuResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

/**
 * Adapter for order categories with sticky headers. Each row is a MenuSection, and rows with the
 * same getHeaderId share one header view.
 */
public final class OrderCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderAdapter {
    /**
     * Rows in display order; every position i used by the binding and id methods indexes this list
     * directly.
     */
    public java.util.ArrayList<MenuSection> sections;
    private Context context;
    /**
     * Total drink count, shown in the drink see-all text and required to be above zero for the
     * inline drink header to appear; foodCount plays the same role for food.
     */
    private int drinkCount;
    private int foodCount;
    private int bottomBarHeight;
    private int buttonPadding;
    /**
     * May be null; each click handler checks it before calling, so clicks are then ignored.
     */
    private OrderMenuListener listener;

    public OrderCategoryAdapter(Context context, int drinkCount, int foodCount, OrderMenuListener listener) {
        this.context = context;
        this.listener = listener;
        this.sections = new java.util.ArrayList<>();
        this.sections.clear();
        this.drinkCount = drinkCount;
        this.foodCount = foodCount;
        this.bottomBarHeight = (int) this.context.getResources().getDimension(R.dimen.order_bottom_bar_height);
        this.buttonPadding = (int) this.context.getResources().getDimension(R.dimen.button_padding_global_lr);
        // Stable ids let RecyclerView track rows by getItemId, which is the section's hashCode, so
        // that hash must stay the same while a section is in the list.
        setHasStableIds(true);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row uses the same layout; attachToRoot is false
        // because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_cat, viewGroup, false);
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(inflate);
        return categoryViewHolder;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_cat_header, viewGroup, false);
        // Header spans the full screen width
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) inflate.getLayoutParams();
        layoutParams.width = AppUtils.screenWidth;
        inflate.setLayoutParams(layoutParams);
        // ViewHolder is abstract, hence the empty anonymous subclass; it caches no child views, so
        // onBindHeaderViewHolder looks them up by id.
        RecyclerView.ViewHolder headerHolder = new RecyclerView.ViewHolder(inflate) {
        };
        return headerHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder latLngBounds, int i) {
        // Declared final so the click listener below reads this row's section object when clicked,
        // not whatever the position holds later.
        final MenuSection hashtable = this.sections.get(i);
        // A new holder is wrapped around the bound item view, so its constructor runs the
        // findViewById lookups again on every bind.
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(latLngBounds.itemView);
        categoryViewHolder.titleView.setText(hashtable.name);
        // isDrink true loads the image as a drink; anything else loads it as food.
        if (hashtable.isDrink) {
            OrderUtil.loadItemImage(OrderUtil.OrderItemType.drink.toString(), categoryViewHolder.itemImage, this.context, hashtable.thumbnail);
        } else {
            OrderUtil.loadItemImage(OrderUtil.OrderItemType.food.toString(), categoryViewHolder.itemImage, this.context, hashtable.thumbnail);
        }
        categoryViewHolder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                java.util.ArrayList<DrinksResult.DrinkData> drinks = hashtable.drinkCats;
                java.util.ArrayList<FoodResult.FoodData> foods = hashtable.foodCats;
                ItemGroup name = hashtable.group;
                // Rows with neither list fall back to the menu items of the group. If
                // that is also null, the click does nothing.
                if (drinks == null && foods == null) {
                    if (name != null) {
                        java.util.ArrayList<OrderMenuResult.Item> menuItems = name.items;
                        if (listener != null) {
                            listener.onGroupClicked(hashtable.groupId, hashtable.name, menuItems);
                            return;
                        }
                        return;
                    }
                } else if (listener != null) {
                    // Either list may be null here when only the other is set; both are passed on
                    // unchanged.
                    listener.onCategoryClicked(hashtable.name, drinks, foods);
                } else {
                    return;
                }
            }
        });
        // firstDrink shows the drink header on this row and firstFood the food header; a row
        // with neither flag hides it. The drink flag is tested first, so it wins when both are
        // set.
        categoryViewHolder.header.setVisibility(View.GONE);
        if (hashtable.firstDrink) {
            // With a drink count of 0 the header stays hidden, and because this is an else-if
            // chain the firstFood branch is not tried for this row.
            if (this.drinkCount > 0) {
                categoryViewHolder.header.setVisibility(View.VISIBLE);
                categoryViewHolder.headerTitle.setText(this.context.getString(R.string.order_drink_header));
                if (this.drinkCount > 0) {
                    categoryViewHolder.header.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            if (listener != null) {
                                listener.onAllDrinksClicked();
                            }
                        }
                    });
                    categoryViewHolder.itemQty.setVisibility(View.VISIBLE);
                } else {
                    categoryViewHolder.itemQty.setVisibility(View.INVISIBLE);
                }
                // The literal %s in the see-all string is replaced by the count, e.g. a drinkCount
                // of 12 turns %s into 12.
                categoryViewHolder.itemQty.setText(this.context.getString(R.string.order_see_all).replace("%s", new java.lang.StringBuilder().append(this.drinkCount).toString()));
                return;
            }
        } else if (hashtable.firstFood) {
            if (this.foodCount > 0) {
                categoryViewHolder.header.setVisibility(View.VISIBLE);
                categoryViewHolder.headerTitle.setText(this.context.getString(R.string.order_food_header));
                // Same substitution as the drink header, using foodCount.
                categoryViewHolder.itemQty.setText(this.context.getString(R.string.order_see_all).replace("%s", new java.lang.StringBuilder().append(this.foodCount).toString()));
                if (this.foodCount > 0) {
                    categoryViewHolder.header.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            if (listener != null) {
                                listener.onAllFoodsClicked();
                            }
                        }
                    });
                    categoryViewHolder.itemQty.setVisibility(View.VISIBLE);
                } else {
                    categoryViewHolder.itemQty.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            categoryViewHolder.header.setVisibility(View.GONE);
        }
    }

    @Override
    public final long getHeaderId(int i) {
        // A null title means the row gets no sticky header (-1). Otherwise the header id is the
        // numeric type value, e.g. 2 gives 2L.
        if (this.sections.get(i).name == null) {
            return -1;
        }
        return Long.parseLong(java.lang.String.valueOf(this.sections.get(i).type));
    }

    @Override
    public final long getItemId(int i) {
        // The int hash widens to long, so two sections with equal hashCode get the same id.
        return (long) this.sections.get(i).hashCode();
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder latLngBounds, int i) {
        CustomTextView headerTitleView = (CustomTextView) latLngBounds.itemView.findViewById(R.id.tv_order_cat_header);
        CustomTextView itemQtyView = (CustomTextView) latLngBounds.itemView.findViewById(R.id.tv_order_item_qty);
        // Only types 1 and 2 set text; any other type leaves the texts from the view's previous
        // bind.
        if (this.sections.get(i).type == 1) {
            headerTitleView.setText(this.context.getString(R.string.order_drink_header));
            itemQtyView.setText(this.context.getString(R.string.order_see_all).replace("%s", new java.lang.StringBuilder().append(this.drinkCount).toString()));
        } else if (this.sections.get(i).type == 2) {
            headerTitleView.setText(this.context.getString(R.string.order_food_header));
            itemQtyView.setText(this.context.getString(R.string.order_see_all).replace("%s", new java.lang.StringBuilder().append(this.foodCount).toString()));
        }
    }

    @Override
    public final int getItemCount() {
        // sections is public and can be reassigned, so null is treated as an empty list.
        if (this.sections == null) {
            return 0;
        }
        return this.sections.size();
    }

    /**
     * Holds the views of one category row, including its inline header block, which is separate
     * from the sticky header view made by createViewHolder.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final View header;
        private final CustomTextView headerTitle;
        private final CustomTextView itemQty;
        private final CircularImageView itemImage;
        CustomTextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            this.titleView = (CustomTextView) view.findViewById(R.id.tv_order_cat);
            this.header = view.findViewById(R.id.ll_header);
            this.headerTitle = (CustomTextView) view.findViewById(R.id.tv_order_cat_header);
            this.itemQty = (CustomTextView) view.findViewById(R.id.tv_order_item_qty);
            this.itemImage = (CircularImageView) view.findViewById(R.id.iv_img);
        }
    }
}
