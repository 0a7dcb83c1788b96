/*
 * Shows order history in a RecyclerView. An optional first row lists the progress of the latest
 * orders taken from the intro, and each later row is one past order line with a date header,
 * detail and condiment rows, and reorder buttons. The owning screen feeds data through
 * setOrderLines, setIntro and setMessage, or through dispatchCall. Every tap goes to the Listener,
 * which is checked for null on each click. While showHeader is true, adapter positions run one
 * ahead of orderGroups indexes. updateItem and bindPickUp build each progress row's texts, icons
 * and actions from the order's selected pickup method and pickup status.
 */
package o;

import app.AppUtils;
import common.AnalyticsEvents;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.jaldara.ph.R;
import com.jaldara.revamp.net.result.OrderHistoryResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class OrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // keys used by decode()
    private static int cipherIntKey = 1606550397;
    private static long cipherLongKey = 8125220682662544253L;
    private static char cipherCharKey = '\uad4d';
    private Context context;
    private boolean expanded = false;
    private com.jaldara.revamp.net.result.OrderIntroResult.OrderIntro intro;
    private LayoutInflater inflater;
    private Listener listener;
    private boolean loaded = false;
    private OrderUtil.OrderStatus orderStatus = null;
    private boolean refreshing = false;
    private boolean showHeader = true;
    /**
     * Null until setOrderLines; getItemCount treats null as no rows, even with the header on.
     */
    private java.util.ArrayList<OrderLine> orderGroups;
    private String pendingMessage = null;
    private String headerText = "";
	private int headerCount = 0;
    private int flowLimit = 0;
    /**
     * The selection built by the most recent change-pickup or check-in click; each such click
     * replaces it.
     */
    PickupPointSelection pickUpInfo = null;
	
    public OrderHistoryAdapter(Context context2, Listener listener2) {
        this.context = context2;
        this.listener = listener2;
        // This inflater builds the detail rows and progress rows; if it is null, addDetailRow and
        // addOrderRows add nothing.
        this.inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setHasStableIds(false);
    }

    public void setOrderLines(java.util.ArrayList<OrderLine> orderGroups2) {
        this.orderGroups = orderGroups2;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so a new intro shows only when the rows are next bound.
     */
    public void setIntro(com.jaldara.revamp.net.result.OrderIntroResult.OrderIntro intro2) {
        this.intro = intro2;
    }

    public void setMessage(String message) {
        // This string is later parsed as a long while dated rows bind, so it must hold a number by
        // then.
        this.pendingMessage = message;
        notifyDataSetChanged();
    }

    // Routes the owning fragment's calls: the pair summing to 0 hands over the intro, the other
    // the server time of the latest history page.
    public static Object dispatchCall(Object[] args, int x, int y, int z) {
        OrderHistoryAdapter adapter = (OrderHistoryAdapter) args[0];
        // For example x = 3 and y = -3 sum to 0 and hand args[1] to setIntro; any other pair
        // passes it to setMessage as a String.
        if (x + y == 0) {
            adapter.setIntro((com.jaldara.revamp.net.result.OrderIntroResult.OrderIntro) args[1]);
        } else {
            adapter.setMessage((String) args[1]);
        }
        return null;
    }

    // Rebuilds a string hidden as encoded char arrays.
    private static String decode(char[] keys, char[] seeds, char[] data, char keyMask, int seedOffset) {
        CipherState state = new CipherState();
        char[] keyCopy = new char[keys.length];
        char[] seedCopy = new char[seeds.length];
        // Works on copies so the caller's arrays stay unchanged while keyMask and seedOffset are
        // mixed in.
        System.arraycopy(keys, 0, keyCopy, 0, keys.length);
        System.arraycopy(seeds, 0, seedCopy, 0, seeds.length);
        keyCopy[0] ^= keyMask;
        seedCopy[2] += (char) seedOffset;
        char[] result = new char[data.length];
        state.index = 0;
        // Produces one output char per data char; CipherState carries the index and the rolling
        // key from step to step.
        while (state.index < data.length) {
            int readIndex = CipherState.keyIndex(state);
            int writeIndex = CipherState.slotIndex(state);
            CipherState.mix(state, keyCopy[state.index % 4] * 32718, seedCopy[readIndex]);
            seedCopy[writeIndex] = CipherState.keystream(keyCopy[writeIndex] * 32718, seedCopy[readIndex]);
            keyCopy[writeIndex] = state.output;
            result[state.index] = (char) (int) (keyCopy[writeIndex] ^ data[state.index] ^ (cipherLongKey ^ 0x70c295295fc2037dL)
                    ^ (int) (cipherIntKey ^ 0x70c295295fc2037dL)
                    ^ (char) (int) (cipherCharKey ^ 0x70c295295fc2037dL));
            state.index++;
        }
        return new String(result);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the latest-orders header row; every other type inflates a history line.
        if (viewType == 0) {
            return new LastOrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_last_order_list, parent, false));
        }
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_history_with_header, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is marked non-recyclable, so the views filled here are not handed to other
        // positions.
        holder.setIsRecyclable(false);
        if (holder instanceof OrderViewHolder) {
            // A fresh holder wraps the same view, so its findViewById lookups run again on every
            // bind.
            final OrderViewHolder orderViewHolder = new OrderViewHolder(holder.itemView);
            // With the header on, adapter position 2 maps to orderGroups index 1, because position
            // 0 is the header row.
            int actualPosition = this.showHeader ? position - 1 : position;
            final OrderLine group = this.orderGroups.get(actualPosition);
			
            // A null or empty date hides the header, and the add-all button then gets no click
            // listener.
            if (TextUtils.isEmpty(group.orderDate)) {
                orderViewHolder.headerLayout.setVisibility(View.GONE);
            } else {
                orderViewHolder.headerLayout.setVisibility(View.VISIBLE);
                String dateStr = AppUtils.formatTimestamp(group.orderDate, AppUtils.dateFormat);
                // formatTimestamp can return null, and the empty string keeps the word null out of
                // the header text.
                if (dateStr == null) {
                    dateStr = "";
                }
				
				AppUtils.formatTimestamp(group.orderDate, decode(new char[]{}, new char[]{}, new char[]{}, (char) 0, 0).intern());
				AppUtils.formatTimestamp(this.pendingMessage, decode(new char[]{}, new char[]{}, new char[]{}, (char) 0, 0).intern());
				// Both strings must parse as longs at this point, or the bind throws
				// NumberFormatException.
				long statusTime = Long.parseLong(this.pendingMessage);
				long currentTime = Long.parseLong(group.orderDate);
				
				int flowStatus = group.daysAgo;
				boolean debugEnabled = AppConfig.debug;
				
                // A daysAgo of 0 shows the today text; otherwise, e.g. daysAgo 3 turns "{0} " into
                // "3 ". The whole line is upper-cased.
                if (group.daysAgo == 0) {
                    orderViewHolder.dateText.setText((this.context.getString(R.string.order_history_today) + "  " + dateStr).toUpperCase());
                } else {
                    orderViewHolder.dateText.setText((this.context.getString(R.string.order_history_day_ago).replace("{0} ", group.daysAgo + " ") + "  " + dateStr).toUpperCase());
                }
				
				// Logs an add-all analytics event, then asks the listener to reorder the whole
				// order by its number.
				orderViewHolder.addAllButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /*analytics logging*/
                        String eventName = AnalyticsEvents.ORDER_HISTORY;
		                String eventRef = AnalyticsEvents.ADD_ALL;
		                boolean analyticsEnabled = AppConfig.trackDebug;
                        Bundle bundle = new Bundle();
		                bundle.putString("item_name", eventRef);
		                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                        /*end of analytics logging*/
                        if (listener != null) {
                            listener.onReorderClicked(group.orderNo);
                        }
                    }
                });
            }
            orderViewHolder.itemName.setText(group.item.getName());
            // The old rows are cleared first so a rebind does not add the details twice. Details
            // go in before condiments, each in list order.
            orderViewHolder.customLayout.removeAllViews();
            for (int i = 0; i < group.details.size(); i++) {
                addDetailRow(orderViewHolder.customLayout, group.details.get(i));
            }
            for (int i2 = 0; i2 < group.condiments.size(); i2++) {
                addDetailRow(orderViewHolder.customLayout, group.condiments.get(i2));
            }
            // Logs an add-item analytics event, then asks the listener to reorder this single
            // item.
            orderViewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /*analytics logging*/
                    String eventName = AnalyticsEvents.ORDER_HISTORY;
		            String eventRef = AnalyticsEvents.ADD_ITEM;
		            boolean analyticsEnabled = AppConfig.trackDebug;
                    Bundle bundle = new Bundle();
		            bundle.putString("item_name", eventRef);
		            GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                    /*end of analytics logging*/
                    if (listener != null) {
                        listener.onReorderItemClicked(group.item);
                    }
                }
            });
            orderViewHolder.itemButtonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEditItemClicked(group.item);
                    }
                }
            });
            // Loads the image only while the view has no drawable, so a rebind of the same view
            // keeps the image it already shows.
            if (orderViewHolder.itemImage.getDrawable() == null) {
                OrderUtil.loadItemImage(group.item.getType(), orderViewHolder.itemImage, this.context, group.item.getThumbnail());
            }
        } else if (holder instanceof LastOrderViewHolder) {
            LastOrderViewHolder lastOrderViewHolder = new LastOrderViewHolder(holder.itemView);
            if (this.showHeader) {
                boolean debugEnabled = AppConfig.debug;
                // Fills the header only when an intro is set and its latest-order list is
                // non-empty; otherwise the row keeps what it already shows.
                if (this.intro != null && !this.intro.getLatestOrderList().isEmpty()) {
                    // Clearing first keeps a rebind from stacking a second copy of the progress
                    // rows.
                    lastOrderViewHolder.lastOrderList.removeAllViews();
                    addOrderRows(lastOrderViewHolder.lastOrderList, this.intro.getLatestOrderList());
                    return;
                }
            }
        }
    }

    // Calls the float converter of a class resolved at runtime.
    private static float convertFloat(float value) {
        try {
            // The Method is cached under a fixed key, so the reflective lookup runs once per
            // process.
            Object method = Reflect.methodCache.get(1991838086);
            if (method == null) {
                method = ((Class) Reflect.loadClass(32, 11, (char) 15001)).getMethod("isWrapperType", float.class);
                Reflect.methodCache.put(1991838086, method);
            }
            return (Float) ((Method) method).invoke(null, value);
        } catch (java.lang.Throwable e) {
            // Reflection wraps the target's exception, so its cause is rethrown when there is one.
            java.lang.Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Calls the int converter of a class resolved at runtime.
    private static int convertInt(int value) {
        try {
            Object method = Reflect.methodCache.get(-1536051889);
            if (method == null) {
                // Same lookup pattern as convertFloat, for an int parameter and with its own cache
                // key.
                method = ((Class) Reflect.loadClass(32, 11, (char) 15001)).getMethod("ArrayList", int.class);
                Reflect.methodCache.put(-1536051889, method);
            }
            return (java.lang.Integer) ((Method) method).invoke(null, value);
        } catch (java.lang.Throwable e) {
            java.lang.Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds one progress row per order and appends it to the header list.
     */
    private void addOrderRows(LinearLayout layout, java.util.ArrayList<com.jaldara.revamp.net.result.OrderProgressResult.OrderProgress> orderProgresses) {
        if (this.inflater != null) {
            for (int i = 0; i < orderProgresses.size(); i++) {
                // With a null root, layout params come only from views inside the inflated layout.
                View view = this.inflater.inflate(R.layout.item_order_histsory_dialog, null);
                OrderDialogHolder viewHolder = new OrderDialogHolder(view);
                updateItem(viewHolder, orderProgresses.get(i), orderProgresses.get(i).getLastestMOPOrderSelectedPickUpMethod());
                // These casts need dialogBg and triangleIcon to sit inside LinearLayouts in that
                // layout.
                ViewGroup.MarginLayoutParams contLayoutParams = (LinearLayout.LayoutParams) viewHolder.dialogBg.getLayoutParams();
                ViewGroup.MarginLayoutParams viewHolderParams = (LinearLayout.LayoutParams) viewHolder.triangleIcon.getLayoutParams();
                int topMargin;
                // With converted margins t = 30 and b = 10, this gives 30 - 5 - 0.2 = 24.8,
                // truncated to 24. Other bottom margins skip the 0.2, e.g. b = 12 gives 30 - 6 =
                // 24.
                if (convertFloat(contLayoutParams.bottomMargin) == 10.0f) {
                    topMargin = (int) (convertFloat(viewHolderParams.topMargin) - convertFloat(contLayoutParams.bottomMargin) / 2.0f - 0.2);
                } else {
                    topMargin = (int) (convertFloat(viewHolderParams.topMargin) - convertFloat(contLayoutParams.bottomMargin) / 2.0f);
                }
                boolean debugEnabled = AppConfig.debug;
                // Left and bottom margins are 0, and the right margin is the converted 10.
                viewHolderParams.setMargins(0, convertInt(topMargin), convertInt(10), 0);
                // Only the last row shows the triangle icon.
                if (i == orderProgresses.size() - 1) {
                    viewHolder.triangleIcon.setVisibility(View.VISIBLE);
                }
                layout.addView(view);
            }
        }
    }

    /**
     * Picks the icon, title and extras from the selected pickup method, matched case-insensitively
     * against the enum names. An unmatched method leaves those views as inflated.
     */
    private void updateItem(OrderDialogHolder viewHolder, final com.jaldara.revamp.net.result.OrderProgressResult.OrderProgress orderProgress, com.jaldara.revamp.net.result.OrderProgressResult.PickupMethod method) {
        viewHolder.addressText.setText(orderProgress.getStore().getName());
        viewHolder.readyInText.setText(orderProgress.getDisplayOrderStatus());
        String selectedPickupMethod = method.getSelectedPickUpMethod();
        if (selectedPickupMethod.equalsIgnoreCase(OrderUtil.OrderPickUpMethod.InStore.name())) {
            // isIn true appends the ready-in text, otherwise the is text, after the method title.
            String in = orderProgress.isIn() ? this.context.getString(R.string.order_ready_in) : this.context.getString(R.string.order_is);
            bindPickUp(orderProgress, viewHolder, R.drawable.icon_in_store_green, this.context.getString(R.string.order_instore_ready_title) + " " + in, false, "", "", false);
        } else if (selectedPickupMethod.equalsIgnoreCase(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
            String is = !orderProgress.isIn() ? this.context.getString(R.string.order_is) : this.context.getString(R.string.order_ready_in);
            StringBuilder append = new StringBuilder().append(this.context.getString(R.string.order_outdoor_ready_title)).append(" ").append(is);
            String title = this.context.getString(R.string.order_review_pickup_point);
            String address = method.getStorePickUpPoint().getPickupPointName();
            viewHolder.pickupPointInfoIcon.setVisibility(View.GONE);
            // The I-am-here action is offered only while the order has no pickup status yet.
            boolean showAction = orderProgress.getLastestMOPOrderSelectedPickUpMethod().getOrderPickUpStatus() == null;
            bindPickUp(orderProgress, viewHolder, R.drawable.icon_outdoor_green, append.toString(), true, title, address, showAction);
        } else if (selectedPickupMethod.equalsIgnoreCase(OrderUtil.OrderPickUpMethod.Curbside.name())) {
            String in = orderProgress.isIn() ? this.context.getString(R.string.order_ready_in) : this.context.getString(R.string.order_is);
            StringBuilder append2 = new StringBuilder().append(this.context.getString(R.string.order_curbside_ready_title)).append(" ").append(in);
            String title2 = this.context.getString(R.string.order_review_pickup_slot);
            String slot = method.getCheckInCurbsideSlot();
            boolean isSlotEmpty = TextUtils.isEmpty(slot);
            viewHolder.pickupPointInfoIcon.setVisibility(View.GONE);
            boolean showAction2 = orderProgress.getLastestMOPOrderSelectedPickUpMethod().getOrderPickUpStatus() == null;
            // The slot line shows only when a slot is set, while the action still depends on the
            // pickup status alone.
            bindPickUp(orderProgress, viewHolder, R.drawable.icon_curbside_green, append2.toString(), !isSlotEmpty, title2, slot, showAction2);
        } else if (selectedPickupMethod.equalsIgnoreCase(OrderUtil.OrderPickUpMethod.DriveThru.name())) {
            String is = !orderProgress.isIn() ? this.context.getString(R.string.order_is) : this.context.getString(R.string.order_ready_in);
            bindPickUp(orderProgress, viewHolder, R.drawable.icon_drive_thru_green, this.context.getString(R.string.order_drive_thru_ready_title) + " " + is, false, "", "", false);
        }
        // Uses exact-case equals on the method. Only a Dispatch status on a Curbside or Outdoor
        // order shows the info icon and makes the method row open the notice.
        if ((orderProgress.getLastestMOPOrderSelectedPickUpMethod().getOrderPickUpStatus() != null && (orderProgress.getLastestMOPOrderSelectedPickUpMethod().getSelectedPickUpMethod().equals(OrderUtil.OrderPickUpMethod.Curbside.name()) || orderProgress.getLastestMOPOrderSelectedPickUpMethod().getSelectedPickUpMethod().equals(OrderUtil.OrderPickUpMethod.Outdoor.name()))) && orderProgress.getLastestMOPOrderSelectedPickUpMethod().getOrderPickUpStatus().equals(OrderUtil.OrderPickupStatus.Dispatch.name())) {
            viewHolder.infoExtraIcon.setVisibility(View.VISIBLE);
            viewHolder.pickupMethodLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNoticeClicked(orderProgress.getLastestMOPOrderSelectedPickUpMethod().getSelectedPickUpMethod());
                    }
                }
            });
        }
        viewHolder.directionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDirectionsClicked(String.valueOf(orderProgress.getStore().getLatitude()), String.valueOf(orderProgress.getStore().getLongitude()));
                }
            }
        });
        viewHolder.orderDetailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOrderClicked(orderProgress.getOrderNo());
                }
            }
        });
        // The change-pickup text appears only when the store offers outdoor, curbside or
        // drive-thru.
        if (orderProgress.getStore().hasOutdoor() || orderProgress.getStore().hasCurbside() || orderProgress.getStore().hasDriveThru()) {
            viewHolder.changePickupMethodText.setVisibility(View.VISIBLE);
            // With no pickup status the user can still change the method. Once a status exists,
            // Outdoor and Curbside orders show the confirm check-in text with no click action, and
            // other methods hide it.
            if (orderProgress.getLastestMOPOrderSelectedPickUpMethod().getOrderPickUpStatus() == null) {
                viewHolder.changePickupMethodText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds a new selection on every tap, marked to use the local selection,
                        // and stores it in pickUpInfo before calling the listener.
                        pickUpInfo = new PickupPointSelection();
                        pickUpInfo.orderId = orderProgress.getOrderNo();
                        pickUpInfo.order = orderProgress.getLastestMOPOrderSelectedPickUpMethod();
                        pickUpInfo.pickupPoint = orderProgress.getLastestMOPOrderSelectedPickUpMethod().getStorePickUpPoint();
                        pickUpInfo.store = orderProgress.getStore();
                        pickUpInfo.useLocalSelection = true;
                        if (listener != null) {
                            listener.onChangePickupMethodClicked(pickUpInfo);
                        }
                    }
                });
            } else if (orderProgress.getLastestMOPOrderSelectedPickUpMethod().getSelectedPickUpMethod().equalsIgnoreCase(OrderUtil.OrderPickUpMethod.Outdoor.name()) || orderProgress.getLastestMOPOrderSelectedPickUpMethod().getSelectedPickUpMethod().equalsIgnoreCase(OrderUtil.OrderPickUpMethod.Curbside.name())) {
                viewHolder.changePickupMethodText.setText(this.context.getString(R.string.order_confirm_checkin));
                viewHolder.changePickupMethodText.setOnClickListener(null);
            } else {
                viewHolder.changePickupMethodText.setVisibility(View.GONE);
            }
        } else {
            viewHolder.changePickupMethodText.setVisibility(View.GONE);
        }
        viewHolder.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onStoreClicked(orderProgress.getStore());
                }
            }
        });
    }

    /**
     * pickupPointLayout and iAmHereLayout are only ever made visible here; when a flag is false
     * they keep their layout's default visibility.
     */
    private void bindPickUp(final com.jaldara.revamp.net.result.OrderProgressResult.OrderProgress orderProgress, OrderDialogHolder viewHolder, int icon, String mainText, boolean showExtra, String pickupLabel, String pickupValue, boolean showAction) {
        viewHolder.pickupMethodIcon.setImageResource(icon);
        viewHolder.pickupMethodText.setText(mainText);
        if (showExtra) {
            viewHolder.pickupPointLayout.setVisibility(View.VISIBLE);
            viewHolder.pickupText.setText(pickupLabel);
            viewHolder.pickupPointTitle.setText(pickupValue);
        }
        if (showAction) {
            viewHolder.iAmHereLayout.setVisibility(View.VISIBLE);
            viewHolder.iAmHereText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same fields as the change-pickup selection, but the result goes to
                    // onCheckInClicked.
                    pickUpInfo = new PickupPointSelection();
                    pickUpInfo.orderId = orderProgress.getOrderNo();
                    pickUpInfo.order = orderProgress.getLastestMOPOrderSelectedPickUpMethod();
                    pickUpInfo.pickupPoint = orderProgress.getLastestMOPOrderSelectedPickUpMethod().getStorePickUpPoint();
                    pickUpInfo.store = orderProgress.getStore();
                    pickUpInfo.useLocalSelection = true;
                    if (listener != null) {
                        listener.onCheckInClicked(pickUpInfo);
                    }
                }
            });
        }
    }

    /**
     * Adds one text row per string; with no inflater, nothing is added.
     */
    private void addDetailRow(LinearLayout customLayout, String content) {
        if (this.inflater != null) {
            View view = this.inflater.inflate(R.layout.view_order_history_item, null);
            ((CustomTextView) view.findViewById(R.id.tv_add_in)).setText(content);
            customLayout.addView(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 only for position 0 while the header is shown, so e.g. position 0 with the
        // header off is a history line.
        if (!this.showHeader || position != 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        if (this.orderGroups == null) {
            return 0;
        }
        // The extra item is the header row, e.g. 3 lines give 4 items.
        if (this.showHeader) {
            return this.orderGroups.size() + 1;
        }
        return this.orderGroups.size();
    }

    /**
     * Turns the header row on and rebinds everything, which shifts every line by one position.
     */
    public void showLatestOrders() {
        this.showHeader = true;
        notifyDataSetChanged();
    }

    /**
     * Every callback is invoked only when a listener was passed in.
     */
    public static interface Listener {
        void onDirectionsClicked(String str, String str2);

        void onEditItemClicked(OrderHistoryResult.Item item);

        void onReorderItemClicked(OrderHistoryResult.Item item);

        void onOrderClicked(String str);

        void onStoreClicked(com.jaldara.revamp.net.result.StoreInfoResult.StoreInfoObject storeInfoObject);

        void onReorderClicked(String str);
		
		void onNoticeClicked(String str);
		
		void onChangePickupMethodClicked(PickupPointSelection pickUpInfo);
		
        void onCheckInClicked(PickupPointSelection pickUpInfo);
    }

    /**
     * Looks up the container that addOrderRows fills with progress rows.
     */
    public final class LastOrderViewHolder extends RecyclerView.ViewHolder {
        private OrderHistoryAdapter outer;
        LinearLayout lastOrderList;

        public LastOrderViewHolder(View itemView) {
            super(itemView);
            this.outer = OrderHistoryAdapter.this;
            this.lastOrderList = (LinearLayout) itemView.findViewById(R.id.ll_last_order_list);
        }
    }

    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        private OrderHistoryAdapter outer;
        LinearLayout headerLayout;
        CustomTextView dateText;
        CustomTextView addAllButton;
        CircularImageView itemImage;
        CustomTextView itemName;
        LinearLayout customLayout;
        ImageView addButton;
        View itemButtonLayout;

        public OrderViewHolder(View itemView) {
            super(itemView);
            this.outer = OrderHistoryAdapter.this;
            this.headerLayout = (LinearLayout) itemView.findViewById(R.id.ll_header);
            this.dateText = (CustomTextView) itemView.findViewById(R.id.tv_date);
            this.addAllButton = (CustomTextView) itemView.findViewById(R.id.tv_add_all);
            this.itemImage = (CircularImageView) itemView.findViewById(R.id.iv_img);
            this.itemName = (CustomTextView) itemView.findViewById(R.id.tv_item_name);
            this.customLayout = (LinearLayout) itemView.findViewById(R.id.ll_custom);
            this.addButton = (ImageView) itemView.findViewById(R.id.iv_add);
            this.itemButtonLayout = itemView.findViewById(R.id.ll_item_btn);
        }
    }

    /**
     * Not a RecyclerView holder; it only keeps the view lookups of one inflated progress row for
     * updateItem and bindPickUp.
     */
    public final class OrderDialogHolder {
        private OrderHistoryAdapter outer = OrderHistoryAdapter.this;
        LinearLayout dialogBg;
        private LinearLayout dialogLayout;
        LinearLayout pickupMethodLayout;
        ImageView pickupMethodIcon;
        private ImageView pickupStoreInfoIcon;
        CustomTextView pickupMethodText;
        CustomTextView readyInText;
        ImageView infoExtraIcon;
        CustomTextView changePickupMethodText;
        LinearLayout addressLayout;
        CustomTextView addressText;
        LinearLayout pickupPointLayout;
        CustomTextView pickupText;
        CustomTextView pickupPointTitle;
        ImageView pickupPointInfoIcon;
        RelativeLayout directionsLayout;
        RelativeLayout orderDetailsLayout;
        LinearLayout iAmHereLayout;
        CustomTextView iAmHereText;
        ImageView triangleIcon;

        public OrderDialogHolder(View view) {
            this.dialogBg = (LinearLayout) view.findViewById(R.id.ll_bg_dialog);
            this.dialogLayout = (LinearLayout) view.findViewById(R.id.ll_dialog);
            this.pickupMethodLayout = (LinearLayout) view.findViewById(R.id.ll_pickup_method);
            this.pickupMethodIcon = (ImageView) view.findViewById(R.id.iv_pickup_method);
            this.pickupStoreInfoIcon = (ImageView) view.findViewById(R.id.iv_pickup_store_info);
            this.pickupMethodText = (CustomTextView) view.findViewById(R.id.tv_pick_up_method);
            this.readyInText = (CustomTextView) view.findViewById(R.id.tv_ready_in);
            this.infoExtraIcon = (ImageView) view.findViewById(R.id.iv_icon_info_extra);
            this.changePickupMethodText = (CustomTextView) view.findViewById(R.id.tv_change_pickup_method);
            this.addressLayout = (LinearLayout) view.findViewById(R.id.ll_address);
            this.addressText = (CustomTextView) view.findViewById(R.id.tv_address);
            this.pickupPointLayout = (LinearLayout) view.findViewById(R.id.ll_pickup_point);
            this.pickupText = (CustomTextView) view.findViewById(R.id.tv_pickup);
            this.pickupPointTitle = (CustomTextView) view.findViewById(R.id.tv_pickup_point_title);
            this.pickupPointInfoIcon = (ImageView) view.findViewById(R.id.iv_info_pickup_point);
            this.directionsLayout = (RelativeLayout) view.findViewById(R.id.rl_directions);
            this.orderDetailsLayout = (RelativeLayout) view.findViewById(R.id.rl_order_details);
            this.iAmHereLayout = (LinearLayout) view.findViewById(R.id.ll_i_am_here);
            this.iAmHereText = (CustomTextView) view.findViewById(R.id.tv_i_am_here);
            this.triangleIcon = (ImageView) view.findViewById(R.id.iv_triangle);
        }
    }
}
