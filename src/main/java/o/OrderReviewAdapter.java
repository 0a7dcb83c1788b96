/*
 * Recycler adapter for an order review list: one row per cart item, then a trailing row with the
 * order total, a cutlery switch and an add-more link. Every row inflates the same layout, and
 * onBindViewHolder decides by position whether to fill item details or the total section, hiding
 * the other. Item rows derive a display price from the item type, size list and selected options.
 * They attach listener objects that report minus, add and remove taps through the public callback
 * field. The cutlery choice and store info come from static OrderUtil state.
 */
package o;

import app.AppUtils;
import internal.CartItem;
import androidx.appcompat.widget.SwitchCompat;
import common.Reflect;

import common.AppConfig;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.OrderItemResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public final class OrderReviewAdapter extends RecyclerView.Adapter {
    public static String TAG = "OrderReviewAdapter";
    /**
     * Row positions index this list directly; the adapter keeps no copy, so changes appear only
     * after a rebind.
     */
    public ArrayList<CartItem> items = new ArrayList<>();
    /**
     * Shown in the trailing row; it is set from outside and never computed from items here.
     */
    public double totalPrice = 0;
    /**
     * May be null, in which case every row listener ignores its tap.
     */
    public OrderReviewCallback callback;
    private LayoutInflater inflater;
    private Context context;
    private boolean selectAll = false;

    public OrderReviewAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One extra row beyond the items holds the total section, so an empty cart still yields
        // one row (count 1).
        return items.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent's context and attachToRoot false so RecyclerView adds the view itself;
        // viewType is ignored because item and total rows share one layout.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_review, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Positions 0 to size-1 are items; position size, e.g. 3 with three items, is the total
        // row.
        if (position < items.size()) {
            holder.itemButtons.setVisibility(View.VISIBLE);
            holder.totalLayout.setVisibility(View.GONE);
            final CartItem item = items.get(position);
            OrderItemResult.OrderItemDetailResult detail = item.itemResult.getData();
            // Holders are recycled and option rows are added into these layouts below, so rows
            // from a previous bind must be cleared first.
            holder.customLayout.removeAllViews();
            holder.addInLayout.removeAllViews();
            OrderUtil.loadItemImage(item.type.toString(), holder.imageView, context, detail.getThumbnail());
            holder.nameView.setText(item.name);
            // Each listener captures this bind's position, so a reused holder gets fresh listeners
            // on every bind.
            holder.minusButton.setOnClickListener(new MinusClickListener(this, position));
            holder.addButton.setOnClickListener(new AddClickListener(this, position));
            holder.itemButtons.setOnClickListener(new RemoveClickListener(this, position));
            int count = item.quantity;
            boolean logEnabled = AppConfig.debug;
            String size = "";
            String combo = "";
            String price = "";
            // total_price is the base price, custom_price the paid extras and free_custom_price
            // the priced free options; the three are summed for the final price.
            double total_price = 0;
            double custom_price = 0;
            double free_custom_price = 0;
            // Only a positive paid add-in total on a drink clears this, so food rows never show
            // the add-ons section.
            boolean noCustomizationSection = true;
            boolean condimentsShown = false;
            // Drinks take the size and customization path and food uses its unit price and
            // condiment lists. Any other type leaves price, size and extras empty.
            if (!item.type.equalsIgnoreCase(OrderUtil.OrderItemType.drink.toString())) {
                if (item.type.equalsIgnoreCase(OrderUtil.OrderItemType.food.toString())) {
                    // When display is off the price stays empty and total_price stays 0, which
                    // later hides the final price too.
                    if (detail.isDisplayPrice()) {
                        price = CardUtils.formatBalance(detail.getUnitPrice(), context);
                        total_price = detail.getUnitPrice();
                    }
                    if (item.itemResult.getData().isWarmUp()) {
                        OrderUtil.addOptionRow(context, context.getString(R.string.order_item_detail_warm_up), holder.customLayout, false, "");
                    }
                    // The cutlery row needs both flags; either one alone adds nothing.
                    if (item.itemResult.getData().isSetCutlery() && item.itemResult.getData().isHasCutlery()) {
                        OrderUtil.addOptionRow(context, context.getString(R.string.order_item_detail_cutlery), holder.customLayout, false, "");
                    }
                    ArrayList<OrderItemResult.Condiment> condiments = item.itemResult.getData().getCondiments();
                    for (int i = 0; i < condiments.size(); i++) {
                        if (condiments.get(i).isSelected()) {
                            OrderUtil.addOptionRow(context, condiments.get(i).getName(), holder.customLayout, false, "");
                        }
                    }
                    // Each selected paid condiment adds a price label and its unit price to
                    // custom_price, yet noCustomizationSection stays true for food, so the add-ons
                    // section stays hidden.
                    ArrayList<OrderItemResult.Condiment> paidCondiments = item.itemResult.getData().getPaidCondiments();
                    for (int i = 0; i < paidCondiments.size(); i++) {
                        if (paidCondiments.get(i).isSelected()) {
                            String isd = CardUtils.formatBalance(paidCondiments.get(i).getUnitPrice(), context);
                            OrderUtil.addOptionRow(context, paidCondiments.get(i).getName(), holder.customLayout, false, isd);
                            custom_price += paidCondiments.get(i).getUnitPrice();
                        }
                    }

                }
            } else {

                // With several sizes, the selected size wins when the size was edited, otherwise
                // the default size. If several match, the last one overwrites earlier values. If
                // none match, size and price stay empty.
                if (detail.sizeList.size() > 1) {
                    for (int i = 0; i < detail.sizeList.size(); i++) {
                        if (detail.isSizeEdited()) {
                            if (detail.sizeList.get(i).isCustomSelected()) {
                                size = detail.sizeList.get(i).getSizeName();
                                combo = detail.sizeList.get(i).getSizeType();
                                if (detail.sizeList.get(i).isDisplayPrice()) {
                                    price = CardUtils.formatBalance(detail.sizeList.get(i).getUnitPrice(), context);
                                    total_price = detail.sizeList.get(i).getUnitPrice();
                                }
                            }
                        } else {
                            if (detail.sizeList.get(i).isDefault()) {
                                size = detail.sizeList.get(i).getSizeName();
                                combo = detail.sizeList.get(i).getSizeType();
                                if (detail.sizeList.get(i).isDisplayPrice()) {
                                    price = CardUtils.formatBalance(detail.sizeList.get(i).getUnitPrice(), context);
                                    total_price = detail.sizeList.get(i).getUnitPrice();
                                }
                            }
                        }
                    }
                } else if (detail.sizeList.size() == 1) {
                    size = detail.sizeList.get(0).getSizeName();
                    combo = detail.sizeList.get(0).getSizeType();
                    if (detail.sizeList.get(0).isDisplayPrice()) {
                        price = CardUtils.formatBalance(detail.sizeList.get(0).getUnitPrice(), context);
                        total_price = detail.sizeList.get(0).getUnitPrice();
                    }
                }

                // The size type chosen above is passed on, so free customizations can depend on
                // the picked size.
                OrderUtil.showFreeCustomizations(context, holder.customLayout, detail, combo);
                // Renders paid add-ins into addInLayout and returns their sum, which replaces
                // custom_price.
                custom_price = OrderUtil.showPaidCustomizations(context, holder.addInLayout, detail, holder.addInPriceView);
                // Adds the prices of selected free options that are non-zero; e.g. one selected
                // option at 0.5 and another at 0 add 0.5.
                for (int i = 0; i < detail.getFreeCustomizations().size(); i++) {
                    for (int j = 0; j < detail.getFreeCustomizations().get(i).getOptions().size(); j++) {
                        if (detail.getFreeCustomizations().get(i).getOptions().get(j).isCustomSelected()) {
                            if (detail.getFreeCustomizations().get(i).getOptions().get(j).getUnitPrice() != 0) {
                                free_custom_price += detail.getFreeCustomizations().get(i).getOptions().get(j).getUnitPrice();
                            }
                        }
                    }
                }

                // Only the paid add-in sum decides this; priced free options never open the
                // add-ons section.
                if (custom_price > 0) {
                    noCustomizationSection = false;
                }

                ArrayList<OrderItemResult.Option> options = detail.getDrinkCondiments();
                // Returns whether any condiment was rendered, which drives the condiments and
                // bottom sections below.
                condimentsShown = OrderUtil.showCondiments(context, holder.condimentItem, options, detail.isMixSelectedCondiment());
            }

            // Hidden on every item bind, whatever showPaidCustomizations did with it.
            holder.addInPriceView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(size)) {
                holder.sizeView.setVisibility(View.VISIBLE);
                holder.sizeView.setText(size);
            } else {
                // INVISIBLE keeps the size slot's space, while a missing price below uses GONE and
                // collapses.
                holder.sizeView.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(price)) {
                holder.priceView.setVisibility(View.VISIBLE);
                holder.priceView.setText(price);
            } else {
                holder.priceView.setVisibility(View.GONE);
            }

            String errorStatus = "";

            // Status 2 and 3 dim the image to 45% opacity and show a not-available or out-of-stock
            // message. Any other status restores full opacity, which a recycled holder needs after
            // a dimmed row.
            if (detail.getStatus() == 2) {
                String errorStatu = context.getString(R.string.order_select_item_not_avaliable);
                AppUtils.fadeView(holder.imageView, 0.45f);
                errorStatus = context.getString(R.string.order_select_item_not_avaliable);
            } else if (detail.getStatus() == 3) {
                AppUtils.fadeView(holder.imageView, 0.45f);
                errorStatus = context.getString(R.string.order_select_item_out_of_stock);
            } else {
                AppUtils.fadeView(holder.imageView, 1f);
            }

            if (!TextUtils.isEmpty(errorStatus)) {
                holder.errorStatusLayout.setVisibility(View.VISIBLE);
                holder.errorStatusView.setText(errorStatus);
            } else {
                holder.errorStatusLayout.setVisibility(View.GONE);
            }

            // The bottom area disappears only when both the add-ons and condiments sections are
            // hidden.
            if (noCustomizationSection && !condimentsShown) {
                holder.bottomLayout.setVisibility(View.GONE);
            } else {
                holder.bottomLayout.setVisibility(View.VISIBLE);
            }

            if (!noCustomizationSection) {
                holder.addOnsLayout.setVisibility(View.VISIBLE);
            } else {
                holder.addOnsLayout.setVisibility(View.GONE);
            }
            if (condimentsShown) {
                holder.condimentsLayout.setVisibility(View.VISIBLE);
            } else {
                holder.condimentsLayout.setVisibility(View.GONE);
            }

            // Rows with a positive stock cap first call a static cancel(Context) method found by
            // reflection, then show the remaining stock.
            if (item.maxQuantity > 0) {
                // Invoke the runtime-resolved method, caching it by id.
                try {
                    Object[] args = {context};
                    // The Method is cached under a fixed key. On a miss the class is loaded
                    // through Reflect.loadClass with arguments computed from platform calls, so
                    // only the first bind pays for the lookup.
                    Object method = Reflect.methodCache.get(1204995636);
                    if (method == null) {
                        int classId = 30 - ExpandableListView.getPackedPositionType(0L);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) Reflect.loadClass(classId,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 73,
                                (char) (12962 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                .getMethod("cancel", Context.class);
                        Reflect.methodCache.put(1204995636, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable e) {
                    // Invocation failures arrive wrapped, so the cause is rethrown when present,
                    // otherwise the throwable itself, unchecked either way.
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                String stockString = "";
                // For the Taiwan locale the quantity and unit are joined without a space,
                // elsewhere with one; e.g. 5 and "cup" replace %s with "5cup" or "5 cup".
                if (Locale.TAIWAN.equals(context.getResources().getConfiguration().locale)) {
                    stockString = context.getString(R.string.order_item_detail_available_stock).replace("%s", item.maxQuantity + "" + detail.getUnit()) + "";
                } else {
                    stockString = context.getString(R.string.order_item_detail_available_stock).replace("%s", item.maxQuantity + " " + detail.getUnit()) + "";
                }
                holder.stockView.setText(stockString);
                holder.stockView.setVisibility(View.VISIBLE);
            } else {
                holder.stockView.setVisibility(View.GONE);
            }


            // Shown only when the base price is positive, e.g. base 3.0, add-ins 0.5 and free
            // options 0.25 give 3.75; INVISIBLE keeps the row's height.
            if (total_price > 0) {
                holder.finalPriceView.setVisibility(View.VISIBLE);
                String isd = CardUtils.formatBalance(custom_price + total_price + free_custom_price, context);
                holder.finalPriceView.setText(isd);
            } else {
                holder.finalPriceView.setVisibility(View.INVISIBLE);
            }

        } else {

            // The state is set before the new listener is attached, so a listener left from an
            // earlier bind of this holder can only write back the value it read.
            holder.cutlerySwitch.setChecked(OrderUtil.needCutlery);
            holder.cutlerySwitch.setOnCheckedChangeListener(new CutleryCheckListener(this));
            // The total row reuses the item layout, so the item buttons must be hidden here.
            holder.itemButtons.setVisibility(View.GONE);
            holder.totalLayout.setVisibility(View.VISIBLE);
            // The total appears only with at least one item and loaded store info.
            if (items.size() > 0) {
                if (OrderUtil.storeInfo != null) {
                    holder.totalValueView.setVisibility(View.VISIBLE);
                    holder.totalValueView.setText(CardUtils.formatBalance(totalPrice, context));
                } else {
                    holder.totalValueView.setVisibility(View.GONE);
                }
            } else {
                holder.totalValueView.setVisibility(View.GONE);
            }

            holder.addMoreView.setOnClickListener(new AddMoreClickListener(this));
        }

    }

    @Override
    public long getItemId(int position) {
        // The id is the slot position, not anything tied to a cart item.
        return position;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass through; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }

    /**
     * Caches the views of the shared row layout once per inflated view, for both item and total
     * rows.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final CustomTextView nameView;
        private final CustomTextView sizeView;
        private final CustomTextView priceView;
        private final CustomTextView finalPriceView;
        private final CustomTextView stockView;
        private final CustomTextView addMoreView;
        private final View errorStatusLayout;
        private final CustomTextView errorStatusView;

        private final View itemButtons;
        private final View minusButton;
        private final View addButton;
        private final ImageView minusIcon;
        private final ImageView addIcon;
        private final ImageView imageView;
        private final CustomTextView addInPriceView;
        private final View totalLayout;
        private final CustomTextView totalValueView;
        private LinearLayout customLayout;
        private LinearLayout addInLayout;
        private LinearLayout condimentItem;
        private LinearLayout addOnsLayout;
        private LinearLayout condimentsLayout;
        private LinearLayout bottomLayout;
        private SwitchCompat cutlerySwitch;

        public ItemViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.tv_item_name);
            sizeView = v.findViewById(R.id.tv_size);
            priceView = v.findViewById(R.id.tv_item_price);
            finalPriceView = v.findViewById(R.id.tv_final_price);
            stockView = v.findViewById(R.id.tv_item_available_stock);
            addMoreView = v.findViewById(R.id.tv_add_more_item);
            errorStatusLayout = v.findViewById(R.id.ll_error_status);
            errorStatusView = v.findViewById(R.id.tv_error_status);
            itemButtons = v.findViewById(R.id.ll_item_btn);
            minusButton = v.findViewById(R.id.btn_minus);
            addButton = v.findViewById(R.id.btn_add);
            minusIcon = v.findViewById(R.id.iv_minus);
            addIcon = v.findViewById(R.id.iv_add);
            customLayout = v.findViewById(R.id.ll_custom);
            imageView = v.findViewById(R.id.iv_img);
            addInLayout = v.findViewById(R.id.ll_add_in);
            condimentItem = v.findViewById(R.id.ll_condiment);
            addInPriceView = v.findViewById(R.id.tv_add_in_price);
            addOnsLayout = v.findViewById(R.id.ll_Add_ons);
            condimentsLayout = v.findViewById(R.id.ll_condiments);
            bottomLayout = v.findViewById(R.id.ll_bottom);
            cutlerySwitch = v.findViewById(R.id.sw_cutlery);
            totalLayout = v.findViewById(R.id.ll_total);
            totalValueView = v.findViewById(R.id.tv_total_value);
        }
    }

}
