/*
 * Shows menu categories as rows, each with a header and a horizontal strip of item views that is
 * rebuilt on every bind. The constructor computes item sizes once from the screen width, and
 * onBindViewHolder applies them to each item view it inflates. Drink and Food entries supply the
 * category name, id and items. Taps on items and on the header go through ItemClickListener and
 * SeeAllClickListener to the public listener field, which is read at tap time, so it can be set
 * after binding.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import app.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.jaldara.ph.R;
import com.jaldara.revamp.item.Menu;
import com.jaldara.revamp.net.result.OrderMenuResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.String;
import java.util.ArrayList;

public final class MenuAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Backing list read directly by getItemCount and onBindViewHolder, with one row per entry.
     */
    public ArrayList<Menu> menus = new ArrayList<>();

    private int horizontalPadding;
    private int imageSize;
    private int itemTotalWidth;
    private int itemWidth;
    public OnOrderItemClickListener listener;

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        private MenuAdapter adapter;
        private final View headerLayout;
        private View itemLayout;
        /**
         * This field initializer runs after super(pagerTabStrip), so itemView is already set here.
         */
        LinearLayout itemsLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
        private final CustomTextView categoryText;
        private HorizontalScrollView scrollView;
        private final CustomTextView qtyText;


        public MenuViewHolder(View pagerTabStrip) {
            super(pagerTabStrip);
            qtyText = (CustomTextView) itemView.findViewById(R.id.tv_order_item_qty);
            scrollView = (HorizontalScrollView) itemView.findViewById(R.id.hsc_item_layout);
            itemLayout = itemView.findViewById(R.id.rl_item_layout);
            headerLayout = itemView.findViewById(R.id.ll_header);
            categoryText = (CustomTextView) itemView.findViewById(R.id.tv_order_cat_header);
            adapter = MenuAdapter.this;

        }
    }

    public MenuAdapter(Context context) {
        super();
        this.context = context;
        horizontalPadding = (int) context.getResources().getDimension(R.dimen.button_padding_global_lr);
        // Each item takes 40% of the screen width
        itemWidth = ((int) (0.40 * AppUtils.screenWidth));
        imageSize = itemWidth;
        // Example: with a screen width of 1081, 0.40 × 1081 = 432.4 truncates to 432, so itemWidth
        // and imageSize are 432 and itemTotalWidth is 432 plus the padding dimension.
        itemTotalWidth = horizontalPadding + imageSize;
        setHasStableIds(true);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getItemCount() {
        return menus.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View items = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_featured, parent, false);
        return new MenuViewHolder(items);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    private final LayoutInflater inflater;



    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuHolder = (MenuViewHolder) holder;
        Menu menu = menus.get(position);

        // Reset on every bind, so a recycled holder always shows its header.
        Object items = menuHolder.headerLayout;
        ((View)items).setVisibility(View.VISIBLE);

        // These defaults let an unrecognised Menu subtype still bind, with an empty name, no item
        // views and no see-all action.
        String cat = "";
        String catId = "";
        ArrayList<OrderMenuResult.Item> items1 = new ArrayList<>();

        if (menu instanceof OrderMenuResult.Drink) {
            OrderMenuResult.Drink drink = (OrderMenuResult.Drink) menu;
            cat = drink.getName();
            items1 = drink.getItems();
            catId = drink.getCatId();
        } else {
            if (menu instanceof OrderMenuResult.Food) {
                OrderMenuResult.Food food = (OrderMenuResult.Food) menu;
                cat = food.getName();
                items1 = ((OrderMenuResult.Food)menu).getItems();
                catId = food.getCatId();
            }
        }

        // Items go through OrderUtil.filterItemsByRegion only when OrderUtil.filterState is null.
        if (OrderUtil.filterState == null) {
            items1 = OrderUtil.filterItemsByRegion(items1);
        }


        // A recycled holder still holds the previous row's item views, so they are cleared before
        // this row's views are added.
        menuHolder.itemsLayout.removeAllViews();

        for (int i = 0; i < items1.size(); i++) {

            View view = inflater.inflate(R.layout.item_order_item, null);
            OrderMenuResult.Item item = items1.get(i);

            String thumbnail = item.getThumbnail();
            String name = item.getName();
            String type = item.getType();

            View itemLayout = view.findViewById(R.id.rl_item_layout);
            View llDimLayout = view.findViewById(R.id.ll_dim_layout);
            View llErrorLayout = view.findViewById(R.id.ll_error_laout);
            CustomTextView itemError = (CustomTextView) view.findViewById(R.id.tv_item_error);

            // The error and dim views and the error text are handed to OrderUtil, which decides
            // their state for this item.
            OrderUtil.updateItemStatus(context, item, llErrorLayout, llDimLayout, itemError);

            // Index of the last item. With three items, size is 2, so only the view built at i ==
            // 2 shows viewLast. The other views are freshly inflated and keep the layout's own
            // visibility.
            int size = items1.size()-1;

            View rlItemLayout = view.findViewById(R.id.rl_item_layout);
            CircularImageView civImage = (CircularImageView) view.findViewById(R.id.civ_image);
            CustomTextView tvItemName = (CustomTextView) view.findViewById(R.id.tv_item_name);
            View llImageLayout = view.findViewById(R.id.ll_image_item_layout);
            View viewLast = view.findViewById(R.id.view_last);

            rlItemLayout.getLayoutParams().width = itemTotalWidth;
            llImageLayout.getLayoutParams().width = itemWidth;
            civImage.getLayoutParams().width = itemWidth;
            // The image is square because its width and height are both 432 in the example above.
            civImage.getLayoutParams().height = imageSize;

            tvItemName.setText(name);

            if (i == (size)) {
                viewLast.setVisibility(View.VISIBLE);
            }

            OrderUtil.loadItemImage(type, civImage, context, thumbnail);

            view.setOnClickListener(new ItemClickListener(this,item));

            menuHolder.itemsLayout.addView(view);
        }

        menuHolder.categoryText.setText(cat);

        // With zero or one item, the count is hidden with INVISIBLE, which keeps its space. The
        // header listener is cleared so a recycled holder does not keep the previous row's see-all
        // action.
        if (items1.size() < 2) {
            menuHolder.qtyText.setVisibility(View.INVISIBLE);
            menuHolder.headerLayout.setOnClickListener(null);
        }
        else {
            menuHolder.qtyText.setVisibility(View.VISIBLE);


            String size = String.valueOf(items1.size());

            String str = "%s";
            // Every literal "%s" in the string is replaced as plain text; with five items, each
            // becomes "5".
            String qty = context.getString(R.string.order_see_all).replace(str,size);
            menuHolder.qtyText.setText(qty);
            // The listener keeps the same list the strip was built from, after any region
            // filtering.
            menuHolder.headerLayout.setOnClickListener(new SeeAllClickListener(this,items1,catId,cat));
        }
    }


}
