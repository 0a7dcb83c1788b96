/*
 * Shows the order confirmation screen: it parses the calculated order passed as a JSON "Result"
 * argument, lists its items and shows the store name. On each resume it rebuilds the pickup-method
 * picker, requests the pickup time, and requests the device location so the travel time can be
 * fetched. Replies arrive asynchronously through PickupTimeListener and through LocationListener
 * and then WaitTimeListener, which write into the package-visible fields pickupMinutes,
 * pickUpTimeText and directionMinutesText. The main button logs analytics and opens the payment
 * sheet, or first shows an overtime dialog whose OK opens that same sheet. Much of the state is
 * read from static OrderUtil fields, which are expected to be set before the view is created.
 */
package o;

import internal.OrderSummary;
import o.TitleBar;
import o.DialogButtonListener;
import common.BaseActivity;

import common.AnalyticsEvents;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import androidx.recyclerview.widget.RecyclerView;
import common.MainButtonCallback;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.OrderCalculateResult;
import com.jaldara.revamp.net.result.StoreInfoResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class OrderConfirmFragment extends BaseFragment {
    /**
     * Set by WaitTimeListener with the travel-time text; it is null until onCreateView runs, which
     * is why that listener checks it first.
     */
    CustomTextView directionMinutesText;
    private OrderItemAdapter itemAdapter;
    /**
     * Parsed from the "Result" argument in onCreateView; with no arguments it stays null, the
     * adapter shows no rows, and the checkout click stops right after logging.
     */
    OrderCalculateResult orderCalculateResult;
    CustomTextView pickUpTimeText;
    /**
     * Minimum pickup minutes from the last successful pickup-time reply; it is 0 until then, so
     * with no reply the overtime dialog only appears if maxPickupMinutes is 0 or less.
     */
    int pickupMinutes;
    private CustomTextView storeNameText;
    private View toolbar;
    private ImageView directionTypeIcon = null;
    private RecyclerView itemRecyclerView = null;
    private LayoutInflater layoutInflater = null;
    /**
     * Each triple holds a layout, a background drawable and a container id for one position of the
     * pickup-method row; all three triples go to the builder that onResume resolves at runtime.
     */
    private int[] leftItemIds = {R.layout.view_pickup_method_left, R.drawable.bg_review_order_left, R.id.ll_left};
    private int[] centerItemIds = {R.layout.view_pickup_method_center, R.drawable.bg_review_order_center, R.id.ll_center};
    private int[] rightItemIds = {R.layout.view_pickup_method_right, R.drawable.bg_review_order_right, R.id.ll_right};
    /**
     * Icon pairs, white first and dark green second, one pair for each pickup method, also passed
     * to the builder in onResume.
     */
    private int[] inStoreIcons = {R.drawable.icon_in_store_white, R.drawable.icon_in_store_darkgreen};
    private int[] curbsideIcons = {R.drawable.icon_curbside_white, R.drawable.icon_curbside_darkgreen};
    private int[] outdoorIcons = {R.drawable.icon_outdoor_white, R.drawable.icon_outdoor_darkgreen};
    private int[] driveThruIcons = {R.drawable.icon_drive_thru_white, R.drawable.icon_drive_thru_darkgreen};
    private int softBackTextColor = R.color.soft_back_text;
    private int whiteColor = R.color.white100;
    private int selectedTextColor = R.color.txtColorPickupMethodSelected;
    private LinearLayout pickupMethodLayout = null;
    private LinearLayout onlyInStoreLayout = null;
    private LinearLayout pickupPointLayout = null;
    private CustomTextView pickupPointNameText = null;
    /**
     * These two flags are boxed and passed by value to the builder, so nothing the builder does
     * can change them here.
     */
    private boolean isPickupMethodVisible = false;
    private boolean isReady = false;
    /**
     * Both lists are passed by reference to the builder on every resume, so any changes it makes
     * to them carry over into the next resume.
     */
    private ArrayList<PickupMethodItem> methodViews = new ArrayList<>();
    private ArrayList<View> views = new ArrayList<>();
    private boolean isInitialized = false;
    private boolean isFirstLoad = true;
    private boolean hasLoaded = false;
    private TitleBar signInToolbar = null;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflated without attaching to the container, because the fragment framework attaches
            // the returned root itself.
            View inflate = inflater.inflate(R.layout.fragment_order_confirm, container, false);
            this.signInToolbar = inflate.findViewById(R.id.ctb_sign_in);
            this.storeNameText = inflate.findViewById(R.id.tv_store_name);
            this.pickUpTimeText = inflate.findViewById(R.id.tv_pick_up);
            this.directionTypeIcon = inflate.findViewById(R.id.iv_direction_type);
            this.directionMinutesText = inflate.findViewById(R.id.tv_direction_minutes);
            this.itemRecyclerView = inflate.findViewById(R.id.rv_item);
            this.toolbar = inflate.findViewById(R.id.tb_top);
            this.pickupMethodLayout = inflate.findViewById(R.id.ll_pickup_method);
            this.onlyInStoreLayout = inflate.findViewById(R.id.ll_only_in_store);
            this.pickupPointLayout = inflate.findViewById(R.id.ll_pickup_point);
            this.pickupPointNameText = inflate.findViewById(R.id.tv_pickup_point_name);
            View view = this.toolbar;
            // The cast requires the host activity to be a BaseActivity; any other host fails here
            // with ClassCastException.
            BaseActivity activity = (BaseActivity) getActivity();
            // Sets up the toolbar through a method that is resolved at runtime and cached
            try {
                // Slots must follow the parameter list given to getMethod below: view, activity, a
                // null String, the back-arrow icon, a null Action, a null String, 0 and a null
                // Action.
                Object[] objArr = new Object[8];
                objArr[7] = (Object) null;
                objArr[6] = java.lang.Integer.valueOf(0);
                objArr[5] = (Object) null;
                objArr[4] = (Object) null;
                objArr[3] = java.lang.Integer.valueOf(R.drawable.icon_arrow_left_white);
                objArr[2] = (Object) null;
                objArr[1] = activity;
                objArr[0] = view;
                // The integer is this method's key in the shared cache, so the class load and
                // method lookup happen only on the first call and later calls reuse the stored
                // Method.
                Object method = Reflect.methodCache.get(227438410);
                if (method == null) {
                    method = ((Class) Reflect.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 32,
                            10 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (char) (15049 - AndroidCharacter.getMirror('0'))))
                            .getMethod("OJ_", View.class, BaseActivity.class, String.class, int.class,
                                    Action.class, String.class, int.class, Action.class);
                    Reflect.methodCache.put(227438410, method);
                }
                ((Method) method).invoke(null, objArr);
            } catch (java.lang.Throwable e) {
                // Method.invoke wraps any exception from the target in InvocationTargetException;
                // rethrowing the cause passes on the original throwable, and the outer catch
                // forwards it through sneakyThrow.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] objArr2 = new Object[1];
            // The selected item count fills the title's format argument; for example, three
            // selected items give the string "3".
            objArr2[0] = String.valueOf(OrderUtil.selectedItems.size());
            String format = String.format(getActivity().getString(R.string.order_view_main_confirm_order), objArr2);
            TitleBar signInToolbar2 = this.signInToolbar;
            int color = getResources().getColor(R.color.white100);
            // Passes the title bar, its text and colour to a method that is resolved at runtime and cached
            try {
                Object[] objArr3 = new Object[3];
                objArr3[2] = java.lang.Integer.valueOf(color);
                objArr3[1] = format;
                objArr3[0] = signInToolbar2;
                // Cached under its own key, separate from the toolbar call, so each resolved
                // method is stored only once.
                Object method = Reflect.methodCache.get(390896520);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) Reflect.loadClass(33
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (android.os.Process.myTid() >> 22) + 11,
                            (char) (15000 - ImageFormat.getBitsPerPixel(0))))
                            .getMethod("getDrawableState", TitleBar.class, String.class, int.class);
                    Reflect.methodCache.put(390896520, method);
                }
                ((Method) method).invoke(null, objArr3);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Kept for the pickup-method builder that onResume calls.
            this.layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Bundle arguments = getArguments();
            // The bundle must hold a "Result" string with order JSON that includes data, because
            // getData() is dereferenced at once to read the transaction id.
            if (arguments != null) {
                this.orderCalculateResult = new Gson().fromJson(arguments.getString("Result"), OrderCalculateResult.class);
                // The transaction id is stored as the shared order number in OrderUtil.
                OrderUtil.setOrderNo(this.orderCalculateResult.getData().getTxnId());
            }
            this.itemAdapter = new OrderItemAdapter(getActivity(), this.orderCalculateResult);
            this.itemRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            RecyclerView src = this.itemRecyclerView;
            // Dividers between item rows use the black12 colour resource.
            MarginDividerDecoration.Builder builder = new MarginDividerDecoration.Builder(getActivity());
            int dividerColor = getResources().getColor(R.color.black12);
            builder.color(dividerColor);
            src.addItemDecoration(builder.build());
            this.itemRecyclerView.setAdapter(this.itemAdapter);
            // Enum names are compared rather than the values; only Outdoor makes the pickup-point
            // row visible, and for other methods the row keeps the visibility set in the layout.
            if (OrderUtil.pickUpMethod.name().equals(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
                this.pickupPointLayout.setVisibility(View.VISIBLE);
                this.pickupPointNameText.setText(OrderUtil.outdoorPickupPoint.getPickupPointName());
            }
            this.storeNameText.setText(OrderUtil.storeInfo.getName());
            return inflate;
        } catch (java.lang.Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registers this screen with analytics, falling back to GlobalClass.currentActivity when
        // getActivity() is null and skipping the call if both are null.
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        boolean analyticsLogging = AppConfig.trackDebug;
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Confirm Order", null);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        String str = this.screenName;
        boolean lifecycleLogging = AppConfig.debug;
    }

    @Override
    public final void onResume() {
        try {
            // Class object for int[], used for the seven int-array parameters in the getMethod
            // lookup below.
            Class c = int[].class;
            super.onResume();
            // The picker is only rebuilt when a store is selected; without a store, the in-store
            // notice visibility is also left unchanged.
            if (OrderUtil.storeInfo != null) {
                BaseActivity activity = (BaseActivity) getActivity();
                // Builds the pickup method views through a method that is resolved at runtime and cached
                try {
                    // Nineteen arguments in the exact order of the getMethod parameter list;
                    // swapping two icon arrays or id triples would still resolve the method but
                    // would pass the wrong resources.
                    Object[] objArr = new Object[19];
                    objArr[18] = "";
                    objArr[17] = (Object) null;
                    objArr[16] = this.rightItemIds;
                    objArr[15] = this.centerItemIds;
                    objArr[14] = this.leftItemIds;
                    objArr[13] = this.driveThruIcons;
                    objArr[12] = this.curbsideIcons;
                    objArr[11] = this.outdoorIcons;
                    objArr[10] = this.inStoreIcons;
                    objArr[9] = java.lang.Integer.valueOf(this.selectedTextColor);
                    objArr[8] = java.lang.Integer.valueOf(this.whiteColor);
                    objArr[7] = this.views;
                    objArr[6] = this.methodViews;
                    objArr[5] = this.pickupMethodLayout;
                    objArr[4] = this.layoutInflater;
                    objArr[3] = OrderUtil.storeInfo;
                    objArr[2] = Boolean.valueOf(this.isPickupMethodVisible);
                    objArr[1] = Boolean.valueOf(this.isReady);
                    objArr[0] = activity;
                    Object method = Reflect.methodCache.get(-1794654152);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        // Resolved once and cached under its own key, the same pattern the toolbar
                        // calls use.
                        method = ((Class) Reflect.loadClass(32 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                11 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (15001 - TextUtils.indexOf("", ""))))
                                .getMethod("OB_", BaseActivity.class, boolean.class, boolean.class,
                                        StoreInfoResult.StoreInfoObject.class, LayoutInflater.class, LinearLayout.class,
                                        ArrayList.class, ArrayList.class, int.class, int.class, c, c, c, c, c, c, c,
                                        OrderReviewFragment.PickUpMethodListener.class, String.class);
                        Reflect.methodCache.put(-1794654152, method);
                    }
                    ((Method) method).invoke(null, objArr);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The in-store-only notice shows exactly
                // when the method picker is hidden.
                if (this.pickupMethodLayout.getVisibility() == View.GONE) {
                    this.onlyInStoreLayout.setVisibility(View.VISIBLE);
                } else {
                    this.onlyInStoreLayout.setVisibility(View.GONE);
                }
            }
            // The request body is built from the shared order state before the connectivity check.
            OrderSummary pickupTimeRequest = OrderUtil.getOrderSummary();
            if (!NetworkChecker.isConnected(getActivity())) {
                showError(getString(R.string.no_network_msg));
            } else {
                // PickupTimeListener hides this loading indicator when the reply arrives while the
                // fragment is still attached.
                showLoading();
                // PickupTimeListener handles the reply and sets pickupMinutes and the pickup time
                // text.
                ApiManager.getInstance(getActivity()).requestPickupTime(pickupTimeRequest, new PickupTimeListener(this));
            }
            // This second check controls the location request; when offline it returns before any
            // location lookup.
            if (!NetworkChecker.isConnected(getActivity())) {
                showError(getString(R.string.no_network_msg));
                return;
            }
            if (OrderUtil.storeInfo != null) {
                // The location result goes to LocationListener, which requests directions and
                // passes them to WaitTimeListener for the travel-time text.
                GlobalClass.getInstance().getLocation(OrderUtil.directionType, new LocationListener(this));
            }
        } catch (java.lang.Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final String getMainButtonText() {
        // Label for the main button; getMainButtonCallback supplies its click behaviour.
        return getString(R.string.order_confirm_checkout);
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        final OrderConfirmFragment fragment = this;
        // A new callback is created on every call and also stored in the inherited
        // mainButtonCallback field.
        mainButtonCallback = new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                // The click is logged before any check, so it is recorded even when no order
                // result exists.
                String eventName = AnalyticsEvents.eventName;
                String itemName = AnalyticsEvents.itemName;
                boolean analyticsLogging = AppConfig.trackDebug;
                Bundle bundle = new Bundle();
                bundle.putString("item_name", itemName);
                GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
                // Without a parsed order there is no total to pay, so the click ends after
                // logging.
                if (fragment.orderCalculateResult == null) {
                    return;
                }
                FragmentActivity activity = fragment.getActivity();
                boolean analyticsLogging2 = AppConfig.trackDebug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Reload & Pay Bottom Sheet", null);
                }
                // For example, with maxPickupMinutes 30, a pickupMinutes of 30 or 35 shows the
                // overtime dialog instead of the payment sheet, while 25 opens the sheet directly.
                if (fragment.pickupMinutes >= OrderUtil.maxPickupMinutes) {
                    FragmentActivity activity2 = fragment.getActivity();
                    boolean analyticsLogging3 = AppConfig.trackDebug;
                    if (activity2 == null) {
                        activity2 = GlobalClass.currentActivity;
                    }
                    if (activity2 != null) {
                        GlobalClass.getInstance().analytics.setCurrentScreen(activity2, "Order_Overtime popup", null);
                    }
                    // String.replace swaps every literal "%s" for the minutes, so 35 appears as
                    // "35" in the message; no other format specifiers are handled.
                    String replace = fragment.getString(R.string.order_process_over_time_msg).replace("%s", fragment.pickupMinutes + "");
                    // The cast requires the current activity to be a MainActivity.
                    MainActivity mainActivity = (MainActivity) GlobalClass.currentActivity;
                    // Cancel gets no listener; OK goes to OvertimeDialogListener, which opens the
                    // same payment sheet as the normal path.
                    PopupDialogs.showTwoButtonsWithMessage(mainActivity, mainActivity.getString(R.string.order_item_confirm_alert_item_disable_title), replace, GlobalClass.currentActivity.getString(R.string.btn_cancel), (DialogButtonListener) null, GlobalClass.currentActivity.getString(R.string.btn_ok), new OvertimeDialogListener(fragment));
                    return;
                }
                // Normal path: the payment sheet opens with the order total.
                OrderPaymentBottomSheet.show((BaseActivity) fragment.getActivity(), fragment.orderCalculateResult.getData().getTotalAmount());
            }
        };
        return mainButtonCallback;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        // At call sites T is inferred as RuntimeException, so the compiler accepts the throw; the
        // cast is erased and the original throwable propagates unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    // Rows of the calculated order: image, name, size, the priced details and the line total.
    static final class OrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context context;
        private final ArrayList<OrderCalculateResult.OrderCalculateItem> items;

        OrderItemAdapter(Context context, OrderCalculateResult result) {
            this.context = context;
            // Falls back to an empty list when the result, its data or its item list is null, so
            // getItemCount never dereferences null.
            this.items = result != null && result.getData() != null && result.getData().menuitemList != null
                    ? result.getData().menuitemList : new ArrayList<OrderCalculateResult.OrderCalculateItem>();
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching, because RecyclerView attaches holder views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_review, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            OrderCalculateResult.OrderCalculateItem item = items.get(position);
            holder.nameView.setText(item.name);
            // An item with no size entry shows an empty size text.
            holder.sizeView.setText(item.sizeList != null ? item.sizeList.name : "");
            holder.priceView.setText(CardUtils.formatBalance(item.totalAmount, context));
            OrderUtil.loadItemImage(item.type, holder.imageView, context, item.thumbnail);
            // Option rows are cleared first because a recycled holder still holds rows from the
            // item it showed before.
            holder.customLayout.removeAllViews();
            if (item.details != null) {
                for (OrderCalculateResult.OrderCalculateDetailsObject detail : item.details) {
                    OrderUtil.addOptionRow(context, detail.name, holder.customLayout, false,
                            detail.amount > 0 ? CardUtils.formatBalance(detail.amount, context) : "");
                }
            }
            // Both views are hidden on every bind, so no holder on this screen ever shows them.
            holder.itemButtons.setVisibility(View.GONE);
            holder.totalLayout.setVisibility(View.GONE);
        }

        /**
         * Looks up each row view once when the holder is created, so each bind only sets content.
         */
        final class ItemViewHolder extends RecyclerView.ViewHolder {
            final CustomTextView nameView;
            final CustomTextView sizeView;
            final CustomTextView priceView;
            final ImageView imageView;
            final LinearLayout customLayout;
            final View itemButtons;
            final View totalLayout;

            ItemViewHolder(View view) {
                super(view);
                nameView = (CustomTextView) view.findViewById(R.id.tv_item_name);
                sizeView = (CustomTextView) view.findViewById(R.id.tv_size);
                priceView = (CustomTextView) view.findViewById(R.id.tv_final_price);
                imageView = (ImageView) view.findViewById(R.id.iv_img);
                customLayout = (LinearLayout) view.findViewById(R.id.ll_custom);
                itemButtons = view.findViewById(R.id.ll_item_btn);
                totalLayout = view.findViewById(R.id.ll_total);
            }
        }
    }
}
