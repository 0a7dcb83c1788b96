/*
 * Shows the cart held in OrderUtil.selectedItems with the chosen store, pickup time, travel ETA
 * and pickup method, and drives checkout from the activity's main button. onAttach checks fine
 * location permission on the first attach. onResume builds the pickup method selector, refreshes
 * the store text and item list, fetches directions through requestLocation, and re-checks item
 * status with checkMenuStatus, whose answer applyOrderStatus merges back into the cart. The main
 * button first asks for a location fix when both OrderUtil coordinates are zero; otherwise it runs
 * checkDistanceAndSubmit, which checks range, item status and quantity limits, calls
 * validateOrder, and then opens reward selection or calls calculateOrder and opens the
 * confirmation screen. Cart, store, coordinates and pickup choices live in static OrderUtil
 * fields, so every screen that reads them sees these changes.
 */
package o;

import o.TitleBar;
import internal.CartItem;
import androidx.recyclerview.widget.DefaultItemAnimator;
import common.BaseActivity;

import common.PermissionListener;

import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.LocationCallback;
import common.AnalyticsEvents;

import app.DialogHelper;

import common.Reflect;

import common.AppConfig;

import com.google.android.gms.location.FusedLocationProviderClient;
import androidx.recyclerview.widget.RecyclerView;
import common.MainButtonCallback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.LocationResult;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.OrderCalculateResult;
import com.jaldara.revamp.net.result.OrderMenuStatusResult;
import com.jaldara.revamp.net.result.StoreInfoResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;

public final class OrderReviewFragment extends BaseFragment {
    /**
     * Set to true on every attach and cleared only by the first attach's permission handling.
     * While it is true, onResume skips the store text, list refresh, location request, main button
     * setup and menu status check.
     */
    boolean permissionPending = false;
    /**
     * Shows the ETA text written by updateEta, or the no-minutes placeholder after a direction
     * type is chosen.
     */
    CustomTextView directionMinutes;
    ImageView directionIcon;
    /**
     * Recomputed on each run of checkDistanceAndSubmit: it starts true and any failed check sets
     * it to false, so it reflects only the latest run.
     */
    boolean canSubmitOrder;
    private TitleBar toolbar;
    private View topBar;
    private CustomTextView storeNameText;
    private CustomTextView pickUpTimeText;
    private View directionLayout;
    private View storeLayout;
    private RecyclerView itemList;
    private View emptyView;
    private CustomTextView addItemText;
    private OrderReviewAdapter orderItemAdapter;
    private LinearLayoutManager layoutManager;
    boolean locationPermissionGranted = false;
    /**
     * Limits the permission check to the first onAttach of this instance; later attaches skip it.
     */
    private boolean isFirstAttach = true;
    private java.lang.String lastErrorMessage = "";
    private LinearLayout pickupMethodLayout;
    private LinearLayout inStoreOnlyLayout;
    private LayoutInflater layoutInflater;
    /**
     * Both lists are created once in the constructor and handed to the selector builder on every
     * onResume, so the builder receives the same list objects each time.
     */
    private java.util.ArrayList<PickupMethodItem> pickupMethodOptions;
    private java.util.ArrayList<android.view.View> pickupMethodViews;
    private int defaultTextColor = com.jaldara.ph.R.color.soft_back_text;

    public OrderReviewFragment() {

        pickupMethodOptions = new java.util.ArrayList<PickupMethodItem>();
        pickupMethodViews = new java.util.ArrayList<android.view.View>();
    }

    /**
     * These hold color resource ids, not resolved ARGB values, and are passed unresolved as int
     * arguments to the selector builder in onResume.
     */
    private int whiteTextColor = com.jaldara.ph.R.color.white100;
    private int selectedMethodTextColor = com.jaldara.ph.R.color.txtColorPickupMethodSelected;
    /**
     * Each triple holds a layout id, a background drawable id and a view id, in that order, one
     * triple for each of the left, center and right selector positions.
     */
    private int[] leftMethodResources = {com.jaldara.ph.R.layout.view_pickup_method_left, com.jaldara.ph.R.drawable.bg_review_order_left, com.jaldara.ph.R.id.ll_left};
    private int[] centerMethodResources = {com.jaldara.ph.R.layout.view_pickup_method_center, com.jaldara.ph.R.drawable.bg_review_order_center, com.jaldara.ph.R.id.ll_center};
    private int[] rightMethodResources = {com.jaldara.ph.R.layout.view_pickup_method_right, com.jaldara.ph.R.drawable.bg_review_order_right, com.jaldara.ph.R.id.ll_right};
    /**
     * Each pair holds two drawable ids for one pickup method. All four pairs go to the selector
     * builder as separate int[] arguments.
     */
    private int[] inStoreIcons = {com.jaldara.ph.R.drawable.icon_in_store_white, com.jaldara.ph.R.drawable.icon_in_store_darkgreen};
    private int[] curbsideIcons = {com.jaldara.ph.R.drawable.icon_curbside_white, com.jaldara.ph.R.drawable.icon_curbside_darkgreen};
    private int[] outdoorIcons = {com.jaldara.ph.R.drawable.icon_outdoor_white, com.jaldara.ph.R.drawable.icon_outdoor_darkgreen};
    private int[] driveThruIcons = {com.jaldara.ph.R.drawable.icon_drive_thru_white, com.jaldara.ph.R.drawable.icon_drive_thru_darkgreen};
    /**
     * Visible only while the Outdoor method is chosen; tapping it opens the pickup point dialog.
     */
    LinearLayout pickupPointLayout;
    CustomTextView pickupPointNameText;
    /**
     * Passed to the selector builder as its second and third arguments. Neither field is
     * reassigned in this class.
     */
    private boolean pickupMethodFixed = false;
    private boolean pickupMethodEnabled = true;
    /**
     * Holds the most recently shown pickup point dialog, so the selection callback can dismiss it.
     * Each tap on the row replaces it.
     */
    OutdoorPickupBottomSheet pickupPointDialog;
    /**
     * Passed to the selector builder in onResume, which calls back here when the user picks a
     * method. Only onMethodSelected does any work: it shows or hides the pickup point row.
     */
    private PickUpMethodListener pickUpMethodListener = new PickUpMethodListener() {
        @Override
        public final void onMethodSelected(OrderUtil.OrderPickUpMethod method) {
            java.lang.String logTag = screenName;
            boolean logEnabled = AppConfig.debug;
            // Compares enum names case-sensitively. Choosing Outdoor shows the chosen point's name,
            // or the placeholder when no pickup point was chosen before.
            if (method.name().equals(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
                // Built once per Outdoor choice and captured by the click listener below. Its
                // selectedPoint is therefore the point that was current when Outdoor was chosen,
                // not one picked later in the dialog.
                final PickupPointSelection selection = new PickupPointSelection();
                selection.cancelable = false;
                selection.store = OrderUtil.storeInfo;
                selection.selectedPoint = OrderUtil.outdoorPickupPoint;
                pickupPointLayout.setVisibility(View.VISIBLE);
                if (OrderUtil.outdoorPickupPoint != null) {
                    pickupPointNameText.setText(OrderUtil.outdoorPickupPoint.getPickupPointName());
                } else {
                    pickupPointNameText.setText(getString(com.jaldara.ph.R.string.order_outdoor_pickup_point));
                }
                pickupPointLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        // Each tap shows a new dialog and overwrites pickupPointDialog, so the
                        // callback below dismisses whichever dialog was shown last.
                        pickupPointDialog = DialogHelper.showPickupPointDialog((BaseActivity) getActivity(), selection, new PickupPointListener() {
                            @Override
                            public final void onPickupPointSelected(StoreInfoResult.StoreInfoObject.OutdoorPickupPoints pickupPoint) {
                                java.lang.String logTag = screenName;
                                pickupPoint.getStoreRevampOutdoorPickUpPointId();
                                pickupPoint.getPickupPointName();
                                boolean logEnabled = AppConfig.debug;
                                // Stored in shared OrderUtil state, so the main button's Outdoor
                                // check sees a non-null point and stops showing the outdoor error.
                                OrderUtil.outdoorPickupPoint = pickupPoint;
                                pickupPointNameText.setText(OrderUtil.outdoorPickupPoint.getPickupPointName());
                                pickupPointDialog.dismiss();
                            }
                        });
                    }
                });
            } else {
                // Any method other than Outdoor only hides the row. OrderUtil.outdoorPickupPoint
                // keeps its earlier value.
                pickupPointLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onMethodLabelSelected(java.lang.String pickupMethod) {

        }
    };
    /**
     * Adapter callbacks, each keyed by a position in OrderUtil.selectedItems. Handlers that change
     * the list then refresh the toolbar count and the adapter, so the title, list and total stay
     * in step.
     */
    private OrderReviewCallback cartItemListener = new OrderReviewCallback() {
        @Override
        public final void onAddClicked(int position) {
            // The duplicate is made only when OrderUtil.checkMaxItems(activity, 1) returns true;
            // otherwise nothing is logged or added.
            if (OrderUtil.checkMaxItems((MainActivity) getActivity(), 1)) {
                java.lang.String event = AnalyticsEvents.orderEvent;
                java.lang.String itemDuplicate = AnalyticsEvents.itemDuplicate;
                boolean analyticsLogEnabled = AppConfig.trackDebug;
                // Every cart action logs the shared order event with the action's constant under
                // the key item_name. The same bundle pattern is used for each button on this
                // screen.
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString("item_name", itemDuplicate);
                GlobalClass.getInstance().analytics.logEvent(event, bundle);
                // Round-tripping through Gson builds a separate CartItem with its own nested
                // objects, so later edits to one entry leave the other alone. Fields Gson does not
                // serialize, such as transient ones, are not carried over.
                java.lang.String itemJson = new com.google.gson.Gson().toJson(OrderUtil.selectedItems.get(position));
                CartItem result = new com.google.gson.Gson().fromJson(itemJson, CartItem.class);
                // Inserting at the same index puts the copy before the original. For example, [A,
                // B] with position 0 becomes [A', A, B].
                OrderUtil.selectedItems.add(position, result);

                setToolbarTitle();
                refreshItemList();
            }
        }

        @Override
        public final void onMinusClicked(int position) {
            java.lang.String event = AnalyticsEvents.orderEvent;
            java.lang.String itemRemove = AnalyticsEvents.itemRemove;
            boolean analyticsLogEnabled = AppConfig.trackDebug;
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putString("item_name", itemRemove);
            GlobalClass.getInstance().analytics.logEvent(event, bundle);
            OrderUtil.selectedItems.remove(position);
            setToolbarTitle();
            refreshItemList();
        }

        @Override
        public final void onRemoveClicked(int position) {
            java.lang.String event = AnalyticsEvents.orderEvent;
            java.lang.String itemEdit = AnalyticsEvents.itemEdit;
            boolean analyticsLogEnabled = AppConfig.trackDebug;
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putString("item_name", itemEdit);
            GlobalClass.getInstance().analytics.logEvent(event, bundle);
            Fragment fragment = new OrderItemDetailFragment();
            android.os.Bundle bundle2 = new android.os.Bundle();
            bundle2.putInt("position", position);
            fragment.setArguments(bundle2);
            ((MainActivity) getActivity()).addFragment(fragment);
        }

        @Override
        public final void onAddMoreClicked() {
            if (OrderUtil.checkMaxItems((MainActivity) getActivity(), 1)) {
                java.lang.String event = AnalyticsEvents.orderEvent;
                java.lang.String backToMenu = AnalyticsEvents.backToMenu;
                boolean analyticsLogEnabled = AppConfig.trackDebug;
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString("item_name", backToMenu);
                GlobalClass.getInstance().analytics.logEvent(event, bundle);
                getActivity().onBackPressed();
            }
        }
    };
    /**
     * Created in onCreateView and created again by the main button when no coordinates are stored.
     * onDestroy removes pickupLocationCallback from whichever client is current.
     */
    FusedLocationProviderClient locationClient;
    LocationCallback locationCallback;
    LocationCallback pickupLocationCallback;

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        boolean analyticsLogEnabled = AppConfig.trackDebug;
        // Falls back to GlobalClass.currentActivity when the fragment is not yet attached, so the
        // screen name is still reported.
        if (activity == null) {
            activity = GlobalClass.currentActivity;
        }
        if (activity != null) {
            GlobalClass.getInstance().analytics.setCurrentScreen(activity, "Order_Review", null);
        }
        // This screen sets its main button in its own onResume, not through the base one.
        refreshOnResume = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        try {
            View rootView = inflater.inflate(com.jaldara.ph.R.layout.fragment_order_review, container, false);

            toolbar = (TitleBar) rootView.findViewById(com.jaldara.ph.R.id.ctb_sign_in);
            topBar = rootView.findViewById(com.jaldara.ph.R.id.tb_top);
            storeNameText = (CustomTextView) rootView.findViewById(com.jaldara.ph.R.id.tv_store_name);
            pickUpTimeText = (CustomTextView) rootView.findViewById(com.jaldara.ph.R.id.tv_pick_up);
            directionLayout = rootView.findViewById(com.jaldara.ph.R.id.ll_direction_type);
            directionIcon = (ImageView) rootView.findViewById(com.jaldara.ph.R.id.iv_direction_type);
            directionMinutes = (CustomTextView) rootView.findViewById(com.jaldara.ph.R.id.tv_direction_minutes);
            storeLayout = rootView.findViewById(com.jaldara.ph.R.id.ll_store);
            itemList = (RecyclerView) rootView.findViewById(com.jaldara.ph.R.id.rv_item);
            emptyView = rootView.findViewById(com.jaldara.ph.R.id.nsc_base);
            addItemText = (CustomTextView) rootView.findViewById(com.jaldara.ph.R.id.tv_add_item);
            pickupMethodLayout = (LinearLayout) rootView.findViewById(com.jaldara.ph.R.id.ll_pickup_method);
            inStoreOnlyLayout = (LinearLayout) rootView.findViewById(com.jaldara.ph.R.id.ll_only_in_store);
            pickupPointLayout = (LinearLayout) rootView.findViewById(com.jaldara.ph.R.id.ll_pickup_point);
            pickupPointNameText = (CustomTextView) rootView.findViewById(com.jaldara.ph.R.id.tv_pickup_point_name);

            View topBarView = topBar;
            BaseActivity hostActivity = (BaseActivity) getActivity();
            // Passed to the top bar helper as its fifth argument; tapping back on the bar calls
            // the activity's onBackPressed.
            Action backListener = new Action() {
                @Override
                public final void invoke() {
                    getActivity().onBackPressed();
                }
            };
            // The top bar is set up by a method that is looked up at runtime and cached by id.
            try {
                // Slots are filled from the last index down, but each slot matches the getMethod
                // parameter list in order: View, BaseActivity, String, int, Action, String, int,
                // Action. The drawable id and the 0 are autoboxed to Integer, and invoke unboxes
                // them into the int parameters.
                Object[] args = new Object[8];
                args[7] = null;
                args[6] = 0;
                args[5] = null;
                args[4] = backListener;
                args[3] = com.jaldara.ph.R.drawable.icon_arrow_bottom_white;
                args[2] = null;
                args[1] = hostActivity;
                args[0] = topBarView;
                // The looked-up Method is stored in Reflect.methodCache under this int key, so the
                // lookup runs only on the first call and later calls reuse it. Each key must map
                // to exactly one method signature across the app. The args array must match the
                // getMethod parameter list in order and in boxed type, or invoke throws
                // IllegalArgumentException.
                Object method = Reflect.methodCache.get(227438410);
                if (method == null) {
                    int classIndex = 32 - TextUtils.indexOf("", "");
                    int classLength = TextUtils.indexOf("", '0', 0) + 12;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    method = ((Class) Reflect.loadClass(classIndex, classLength,
                            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15000)))
                            .getMethod("OJ_", View.class, BaseActivity.class, java.lang.String.class, int.class,
                                    Action.class, java.lang.String.class, int.class,
                                    Action.class);
                    Reflect.methodCache.put(227438410, method);
                }
                ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                // Method.invoke wraps any exception the target throws in
                // InvocationTargetException. Rethrowing getCause surfaces the target's own
                // exception; lookup failures have no cause and are rethrown as they are.
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs after the top bar helper, so the title is applied to a bar that has already
            // been set up.
            setToolbarTitle();

            // Kept for onResume, which passes it to the selector builder to inflate the method
            // views.
            layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            FragmentActivity activity = getActivity();
            locationClient = new FusedLocationProviderClient(activity);
            // Stores the fix in OrderUtil and stops updates. Only when both coordinates are
            // non-zero does it go on to the distance check and submission.
            locationCallback = new LocationCallback() {
                @Override
                public final void onLocationResult(final LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    OrderUtil.currentLat = locationResult.getLastLocation().getLatitude();
                    OrderUtil.currentLng = locationResult.getLastLocation().getLongitude();
                    // Both coordinates must be non-zero. A fix of (0.0, 121.0) counts as missing
                    // and shows the no-coordinates error, though updates are still removed below.
                    if (OrderUtil.currentLat != 0.0 && OrderUtil.currentLng != 0.0) {
                        checkDistanceAndSubmit();
                        locationClient.removeLocationUpdates(locationCallback);
                    } else {
                        showError(getString(com.jaldara.ph.R.string.order_no_Long_Lat));
                    }
                    java.lang.String logTag = screenName;
                    boolean logEnabled = AppConfig.debug;
                    locationClient.removeLocationUpdates(locationCallback);
                }
            };
            // Records the fix and then stops updates. It does not submit, so the next
            // bottom-button tap finds non-zero coordinates and goes on to the distance check.
            pickupLocationCallback = new LocationCallback() {
                @Override
                public final void onLocationResult(final LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    OrderUtil.currentLat = locationResult.getLastLocation().getLatitude();
                    OrderUtil.currentLng = locationResult.getLastLocation().getLongitude();
                    java.lang.String logTag = screenName;
                    boolean logEnabled = AppConfig.debug;
                    locationClient.removeLocationUpdates(pickupLocationCallback);
                }
            };
            // The direction row and the minutes text share one action: choose a direction type,
            // then fetch a new ETA.
            directionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    refreshLocation();
                }
            });
            directionMinutes.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    refreshLocation();
                }
            });
            // Logs the change-store event before opening the store list, which also hides the
            // order bar.
            storeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    java.lang.String event = AnalyticsEvents.orderEvent;
                    java.lang.String changeStore = AnalyticsEvents.changeStore;
                    boolean analyticsLogEnabled = AppConfig.trackDebug;
                    android.os.Bundle bundle = new android.os.Bundle();
                    bundle.putString("item_name", changeStore);
                    GlobalClass.getInstance().analytics.logEvent(event, bundle);
                    openStoreSelection();
                }
            });
            // Goes back only when OrderUtil.checkMaxItems(activity, 1) returns true, the same gate
            // used by the cart callbacks.
            addItemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (OrderUtil.checkMaxItems((MainActivity) getActivity(), 1)) {
                        getActivity().onBackPressed();
                    }
                }
            });

            // The adapter gets cartItemListener before it is attached, so every row's buttons
            // reach the handlers above from the first bind.
            layoutManager = new LinearLayoutManager(getActivity());
            orderItemAdapter = new OrderReviewAdapter(getActivity());
            orderItemAdapter.callback = cartItemListener;
            itemList.setLayoutManager(layoutManager);
            DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
            itemList.setItemAnimator(itemAnimator);
            getResources().getDimensionPixelSize(com.jaldara.ph.R.dimen.recycle_view_padding);
            // getDimension returns a float pixel size, and the int cast truncates it; 24.75
            // becomes 24.
            int itemHeight = (int) getContext().getResources().getDimension(com.jaldara.ph.R.dimen.view_padding_height);
            GridLastRowDecoration divider = new GridLastRowDecoration(itemHeight, LinearLayoutManager.VERTICAL);
            // RecyclerView applies item decorations in the order they are added, so this spacing
            // decoration comes before the divider added next.
            itemList.addItemDecoration(divider);
            MarginDividerDecoration.Builder dividerBuilder = new MarginDividerDecoration.Builder(getActivity());
            // Resolves the color resource to an ARGB int, which the divider builder takes as its
            // line color.
            int dividerColor = getResources().getColor(com.jaldara.ph.R.color.black12);
            dividerBuilder.color(dividerColor);
            itemList.addItemDecoration(dividerBuilder.build());
            itemList.setAdapter(orderItemAdapter);

            // Repeats the Outdoor setup of pickUpMethodListener, so a view recreated with Outdoor
            // already chosen shows the row without a new selection. Any change to one copy must be
            // made to the other. OrderUtil.pickUpMethod must be non-null here, since name() is
            // called on it.
            if (OrderUtil.pickUpMethod.name().equalsIgnoreCase(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
                final PickupPointSelection selection = new PickupPointSelection();
                selection.cancelable = false;
                selection.store = OrderUtil.storeInfo;
                selection.selectedPoint = OrderUtil.outdoorPickupPoint;
                pickupPointLayout.setVisibility(View.VISIBLE);
                if (OrderUtil.outdoorPickupPoint != null) {
                    pickupPointNameText.setText(OrderUtil.outdoorPickupPoint.getPickupPointName());
                } else {
                    pickupPointNameText.setText(getString(com.jaldara.ph.R.string.order_outdoor_pickup_point));
                }
                pickupPointLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        pickupPointDialog = DialogHelper.showPickupPointDialog((BaseActivity) getActivity(), selection, new PickupPointListener() {
                            @Override
                            public final void onPickupPointSelected(StoreInfoResult.StoreInfoObject.OutdoorPickupPoints pickupPoint) {
                                java.lang.String logTag = screenName;
                                pickupPoint.getStoreRevampOutdoorPickUpPointId();
                                pickupPoint.getPickupPointName();
                                boolean logEnabled = AppConfig.debug;
                                OrderUtil.outdoorPickupPoint = pickupPoint;
                                pickupPointNameText.setText(OrderUtil.outdoorPickupPoint.getPickupPointName());
                                pickupPointDialog.dismiss();
                            }
                        });
                    }
                });
            }
            return rootView;
        } catch (java.lang.Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // flow check.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the title from one string resource that holds a %s placeholder. With a template such
     * as "Review (%s)", an empty cart gives "Review " because the exact text (%s) is removed, and
     * three items give "Review (3)".
     */
    public final void setToolbarTitle() {
        try {
            java.lang.String toolbarTitle = "";
            if (OrderUtil.selectedItems.size() == 0) {
                toolbarTitle = getString(com.jaldara.ph.R.string.order_view_main_review_order).replace("(%s)", "");
            } else {
                // Concatenation with an empty string turns the count into its decimal text.
                java.lang.String num = OrderUtil.selectedItems.size() + "";
                toolbarTitle = getString(com.jaldara.ph.R.string.order_view_main_review_order).replace("%s", num);
            }
            TitleBar titleToolbar = toolbar;
            int titleColor = getResources().getColor(com.jaldara.ph.R.color.white100);
            try {
                // Slot order matches the getMethod parameters: TitleBar, String, then an int color
                // already resolved from its resource.
                Object[] args = new Object[3];
                args[2] = titleColor;
                args[1] = toolbarTitle;
                args[0] = titleToolbar;
                Object method = Reflect.methodCache.get(390896520);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(32 - (android.os.Process.myPid() >> 22),
                            11 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) (15001 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                            .getMethod("getDrawableState", TitleBar.class, java.lang.String.class, int.class);
                    Reflect.methodCache.put(390896520, method);
                }
                ((Method) method).invoke(null, args);
                // Returns on success; any failure leaves through the catch and is rethrown by the
                // outer sneakyThrow.
                return;
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing unless a store is set. It asks GlobalClass for a location using the current
     * OrderUtil.directionType, then passes the coordinates to submitOrder, which fetches
     * directions and updates the ETA. showLoading decides whether the loader is shown and hidden
     * around the request.
     */
    final void requestLocation(final boolean showLoading) {
        if (OrderUtil.storeInfo != null) {
            if (showLoading)
                showLoading();
            GlobalClass.getInstance().getLocation(OrderUtil.directionType, new LocationResultCallback() {
                @Override
                public final void onLocation(final double latitude, final double longitude) {
                    // The loader is hidden only when it was shown and the fragment is still
                    // attached; otherwise getActivity() would be null here.
                    if (showLoading && null != getActivity())
                        ((BaseActivity) getActivity()).hideLoading();
                    java.lang.String logTag = screenName;
                    boolean logEnabled = AppConfig.debug;
                    java.lang.String logTag2 = screenName;
                    boolean logEnabled2 = AppConfig.debug;
                    submitOrder(latitude, longitude, showLoading);
                }
            });
        }
    }

    @Override
    public final java.lang.String getMainButtonText() {
        return getString(com.jaldara.ph.R.string.btn_continue);
    }

    @Override
    public final MainButtonCallback getMainButtonCallback() {
        return new MainButtonCallback() {
            @Override
            public final void onButtonClick() {
                FragmentActivity activity = getActivity();
                boolean analyticsLogEnabled = AppConfig.trackDebug;
                if (null == activity) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(activity, "MOP_orderreview_continue", null);
                }
                // Exactly 0.0 for both values counts as no fix yet. In that case the tap only
                // starts location updates and never submits.
                if (OrderUtil.currentLat == 0.0 && OrderUtil.currentLng == 0.0) {
                    FragmentActivity hostActivity = getActivity();
                    // Replaces the client created in onCreateView, so onDestroy later removes
                    // updates from this newer client.
                    locationClient = new FusedLocationProviderClient(hostActivity);
                    if (locationClient != null) {
                        // Without fine location permission the tap returns silently: no request is
                        // made and no message is shown.
                        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        GlobalClass.getInstance();
                        GlobalClass.reportGpsEnabled(new GpsStatusCallback() {
                            @Override
                            public final void onGpsStatus(final boolean enabled) {
                                if (enabled) {
                                    // This inner check passes when either fine or coarse
                                    // permission is granted, but the outer check has already
                                    // required fine.
                                    if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED
                                            && androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    // Registers pickupLocationCallback, which only stores the fix,
                                    // so the user must tap again to reach the distance check.
                                    locationClient.requestLocationUpdates(GlobalClass.locationRequest, pickupLocationCallback, Looper.myLooper());
                                } else {
                                    // The first listener does nothing when the dialog is
                                    // dismissed; the second opens the system location settings
                                    // screen.
                                    DialogHelper.showLocationDisabledDialog((BaseActivity) getActivity(), new DialogActionListener() {
                                        @Override
                                        public final void onAction() {
                                        }
                                    }, new DialogActionListener() {
                                        @Override
                                        public final void onAction() {
                                            final OrderReviewFragment that = OrderReviewFragment.this;
                                            that.startActivity(new Intent(
                                                    android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                        }
                                    });
                                }
                            }
                        });
                        return;
                    }
                } else {
                    // Non-Outdoor methods go straight to the checks. Outdoor needs a chosen pickup
                    // point, so Outdoor with no point shows the outdoor error and sends nothing.
                    if (!OrderUtil.pickUpMethod.name().equalsIgnoreCase(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
                        checkDistanceAndSubmit();
                        return;
                    } else if (OrderUtil.pickUpMethod.name().equalsIgnoreCase(OrderUtil.OrderPickUpMethod.Outdoor.name()) && OrderUtil.outdoorPickupPoint != null) {
                        checkDistanceAndSubmit();
                        return;
                    } else {
                        showError(getString(com.jaldara.ph.R.string.order_outdoor_error_msg));
                        return;
                    }


                }

            }
        };
    }

    @Override
    public final void onResume() {
        try {
            // Used for the seven int[] parameters in the getMethod lookup below.
            Class intArrayClass = int[].class;
            super.onResume();
            // The host must be a MainActivity, or this cast throws ClassCastException, which
            // sneakyThrow rethrows.
            View bottomNavigation = ((MainActivity) getActivity()).bottomNavBar;
            if (bottomNavigation != null) {
                bottomNavigation.setVisibility(View.GONE);
            }
            if (OrderUtil.storeInfo != null) {
                BaseActivity hostActivity = (BaseActivity) getActivity();
                // Builds the pickup method selector through a method looked up at runtime and cached by id.
                try {
                    // Each slot matches the getMethod list in order: BaseActivity, two booleans,
                    // the store, LayoutInflater, the target LinearLayout, two lists, two color
                    // ints, seven int[] arrays, the listener and a String, which here is empty.
                    Object[] args = new Object[19];
                    args[18] = "";
                    args[17] = pickUpMethodListener;
                    args[16] = rightMethodResources;
                    args[15] = centerMethodResources;
                    args[14] = leftMethodResources;
                    args[13] = driveThruIcons;
                    args[12] = curbsideIcons;
                    args[11] = outdoorIcons;
                    args[10] = inStoreIcons;
                    args[9] = selectedMethodTextColor;
                    args[8] = whiteTextColor;
                    args[7] = pickupMethodViews;
                    args[6] = pickupMethodOptions;
                    args[5] = pickupMethodLayout;
                    args[4] = layoutInflater;
                    args[3] = OrderUtil.storeInfo;
                    args[2] = pickupMethodEnabled;
                    args[1] = pickupMethodFixed;
                    args[0] = hostActivity;
                    Object method = Reflect.methodCache.get(-1794654152);
                    if (method == null) {
                        int classIndex = 32 - Color.argb(0, 0, 0, 0);
                        int classLength = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) Reflect.loadClass(classIndex, classLength,
                                (char) (15002
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                                .getMethod("OB_", BaseActivity.class, boolean.class, boolean.class,
                                        StoreInfoResult.StoreInfoObject.class,
                                        LayoutInflater.class, LinearLayout.class, java.util.ArrayList.class,
                                        java.util.ArrayList.class, int.class, int.class, intArrayClass, intArrayClass,
                                        intArrayClass, intArrayClass, intArrayClass, intArrayClass, intArrayClass,
                                        PickUpMethodListener.class, java.lang.String.class);
                        Reflect.methodCache.put(-1794654152, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (java.lang.Throwable e) {
                    java.lang.Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The builder decides the selector's visibility, and the in-store-only row takes
                // the opposite state, so exactly one of the two rows is visible.
                if (pickupMethodLayout.getVisibility() == View.GONE) {
                    inStoreOnlyLayout.setVisibility(View.VISIBLE);
                } else {
                    inStoreOnlyLayout.setVisibility(View.GONE);
                }
            }
            if (!permissionPending) {
                OrderUtil.setDirectionIcon(directionIcon, getContext());
                if (OrderUtil.storeInfo != null) {
                    storeNameText.setText(OrderUtil.storeInfo.getName());
                    // getPrepTimeText receives the maximum pickup time first and the minimum
                    // second.
                    pickUpTimeText.setText(OrderUtil.getPrepTimeText(getContext(), OrderUtil.storeInfo.getPickupMax(), OrderUtil.storeInfo.getPickupMin()));
                } else {
                    storeNameText.setText(getString(com.jaldara.ph.R.string.order_tap_store));
                    pickUpTimeText.setText(getString(com.jaldara.ph.R.string.order_view_main_no_pick_up_time));
                }
                java.lang.String logTag = screenName;
                OrderUtil.selectedItems.size();
                boolean logEnabled = AppConfig.debug;
                java.lang.String logTag1 = screenName;
                boolean hasPendingChanges = OrderUtil.isOrderEdited;
                boolean logEnabled2 = AppConfig.debug;
                refreshItemList();
                ((Class) Reflect.loadClass(32 - TextUtils.indexOf("", "", 0),
                        11 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (15000 - TextUtils.lastIndexOf("", '0', 0)))).getField("cancel").setBoolean(null, false);
                ((BaseActivity) getActivity()).backPressHandler = new BackPressHandler() {
                    @Override
                    public final void handleBack() throws IllegalAccessException, NoSuchFieldException {
                        if (getActivity() != null) {
                            ((Class) Reflect.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 32,
                                    KeyEvent.getDeadChar(0, 0) + 11, (char) (Color.blue(0) + 15001))).getField("cancel")
                                    .setBoolean(null, true);
                            getActivity().onBackPressed();
                            // getBoolean defaults to false, so a second back press happens only
                            // when the arguments carry IsBackTwoTime set to true.
                            if (getArguments() != null && getArguments().getBoolean("IsBackTwoTime", false)) {
                                getActivity().onBackPressed();
                            }
                        }
                    }
                };
                // Passes false, so the ETA refresh on resume shows no loader.
                requestLocation(false);
                java.lang.String logTag2 = screenName;
                boolean logEnabled3 = AppConfig.debug;
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).setMainButton(getString(com.jaldara.ph.R.string.btn_continue), getMainButtonCallback());
                    updateEmptyState();
                }
                // Checks menu status only with a store and a non-empty cart. When offline, the
                // error is shown and the rest of onResume is skipped.
                if (OrderUtil.storeInfo != null && OrderUtil.selectedItems.size() > 0) {
                    if (!NetworkChecker.isConnected(getActivity())) {
                        showError(getString(com.jaldara.ph.R.string.no_network_msg));
                        return;
                    }
                    java.lang.String logTag3 = screenName;
                    boolean logEnabled4 = AppConfig.debug;
                    MenuStatusRequest request = new MenuStatusRequest();
                    request.branchCode = OrderUtil.storeInfo.getBranchCode();
                    request.items = OrderUtil.selectedItems;
                    // The loader is hidden at the start of applyOrderStatus when the response
                    // arrives.
                    showLoading();
                    ApiManager.getInstance(getActivity()).checkMenuStatus(request,
                            new ApiCallback() {
                                @Override
                                public final void onResult(ApiResult response) {
                                    applyOrderStatus(response);
                                }
                            });
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The adapter shares the OrderUtil list itself, not a copy. The total is recomputed from that
     * list, and the full rebind makes every row show the current contents.
     */
    final void refreshItemList() {
        orderItemAdapter.items = OrderUtil.selectedItems;
        orderItemAdapter.totalPrice = OrderUtil.calculateTotalPrice();
        orderItemAdapter.notifyDataSetChanged();
        java.lang.String logTag = screenName;
        double totalPrice = orderItemAdapter.totalPrice;
        boolean logEnabled = AppConfig.debug;
        updateEmptyState();
    }

    /**
     * An empty cart swaps the list for the empty view and hides the main button; a non-empty cart
     * does the reverse. The button calls are skipped when detached.
     */
    private void updateEmptyState() {
        if (OrderUtil.selectedItems.size() == 0) {
            itemList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            if (null != getActivity()) {
                ((MainActivity) getActivity()).setMainButtonVisible(false);
            }
        } else {
            itemList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            if (null != getActivity()) {
                ((MainActivity) getActivity()).setMainButtonVisible(true);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        java.lang.String logTag = screenName;
        boolean logEnabled = AppConfig.debug;
        permissionPending = true;
        if (isFirstAttach) {
            java.lang.String[] Permissions = {android.Manifest.permission.ACCESS_FINE_LOCATION};
            GlobalClass.PermissionStatus ps;
            // Only the REQUEST status waits for an answer. Any other status clears the pending
            // flag and marks permission as granted at once.
            ps = ((BaseActivity) getActivity()).checkPermissions(Permissions);
            if (ps == GlobalClass.PermissionStatus.REQUEST) {
                ((BaseActivity) getActivity()).permissionCallback = new PermissionListener() {
                    @Override
                    public final void onGranted(java.lang.String Permission) {
                        locationPermissionGranted = true;
                        permissionPending = false;
                        java.lang.String logTag = screenName;
                        boolean logEnabled = AppConfig.debug;
                    }

                    @Override
                    public final void onDenied(java.lang.String Permission) {
                        locationPermissionGranted = false;
                        permissionPending = false;
                        java.lang.String logTag = screenName;
                        boolean logEnabled = AppConfig.debug;
                    }
                };
            } else {
                permissionPending = false;
                locationPermissionGranted = true;
            }

            isFirstAttach = false;
        }

    }

    @Override
    public final void onDestroy() {
        try {
            super.onDestroy();
            // The callback exists only after onCreateView, so both fields are checked before
            // removing updates.
            if (locationClient != null && pickupLocationCallback != null) {
                locationClient.removeLocationUpdates(pickupLocationCallback);
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ((Class) Reflect.loadClass(33 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    11 - (ViewConfiguration.getScrollBarSize() >> 8),
                    (char) (15000 - TextUtils.lastIndexOf("", '0', 0)))).getField("cancel").setBoolean(null, true);
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the pre-submit checks in order: attachment and store, maximum distance, location state,
     * item status and quantity limits. Only when every check passes does it call validateOrder.
     * Failed range and unavailable-item checks show a dialog; other failures return without a
     * message.
     */
    private void checkDistanceAndSubmit() {
        try {
            // Needs an attached activity and a selected store; otherwise nothing happens.
            if (null == getActivity() || OrderUtil.storeInfo == null) {
                return;
            }
            FragmentActivity activity = getActivity();
            final java.lang.String string_max_distance;
            try {
                // The helper takes the activity as a Context and returns the distance limit as
                // text. That text is compared with distance below and divided by 1000 for the
                // message.
                Object[] args = {activity};
                Object method = Reflect.methodCache.get(-84126900);
                if (method == null) {
                    int classIndex = TextUtils.indexOf("", "", 0) + 30;
                    int classLength = 71 - MotionEvent.axisFromString("");
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) Reflect.loadClass(classIndex, classLength,
                            (char) (12961 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1))))
                            .getMethod("setDevice_id", Context.class);
                    Reflect.methodCache.put(-84126900, method);
                }
                string_max_distance = (java.lang.String) ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reads the coordinates stored by the location callbacks. The main button reaches this
            // method only when at least one of them is non-zero.
            double currentBuddyLatitude = OrderUtil.currentLat;
            double currentBuddyLongitude = OrderUtil.currentLng;
            double storeLatitude = OrderUtil.storeInfo.getLatitude().doubleValue();
            double storeLongitude = OrderUtil.storeInfo.getLongitude().doubleValue();

            float distance;
            try {
                // Slot order matches the four double parameters: user latitude, user longitude,
                // store latitude, store longitude. The returned distance must be in the same unit
                // as the limit text.
                Object[] args = new Object[4];
                args[3] = storeLongitude;
                args[2] = storeLatitude;
                args[1] = currentBuddyLongitude;
                args[0] = currentBuddyLatitude;
                Object method = Reflect.methodCache.get(56102530);
                if (method == null) {
                    method = ((Class) Reflect.loadClass(TextUtils.indexOf("", "") + 32,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 11,
                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15001)))
                            .getMethod("isWrapperType", double.class, double.class, double.class, double.class);
                    Reflect.methodCache.put(56102530, method);
                }
                // The Float result is unboxed into distance, so a null return would throw
                // NullPointerException.
                distance = (Float) ((Method) method).invoke(null, args);
            } catch (java.lang.Throwable e) {
                java.lang.Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Nothing is submitted, and no message is shown, when location is disabled or no
            // FusedLocationProviderClient was ever created.
            if (GlobalClass.locationEnabled && locationClient != null) {
                java.lang.String event = AnalyticsEvents.orderEvent;
                java.lang.String continueOrder = AnalyticsEvents.continueOrder;
                boolean analyticsLogEnabled = AppConfig.trackDebug;
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString("item_name", continueOrder);
                GlobalClass.getInstance().analytics.logEvent(event, bundle);
                // An empty limit string ends the method after the continue event is logged, and
                // nothing is shown.
                if (TextUtils.isEmpty(string_max_distance)) {
                    return;
                }

                // Reaching the limit exactly also counts as out of range. With limit "5000" and
                // distance 6200, the message shows 5; a limit of "2500" shows 2 because the int
                // cast truncates. A limit that is not numeric makes Double.valueOf throw
                // NumberFormatException.
                if (distance >= java.lang.Double.valueOf(string_max_distance).doubleValue()) {
                    showError(
                            java.lang.String.format(
                                    getString(com.jaldara.ph.R.string.store_select_out_of_range_popup),
                                    ((int) (java.lang.Double.valueOf(string_max_distance).doubleValue() / 1000.0)) + ""
                            ));
                    return;
                }

                if (OrderUtil.storeInfo != null && OrderUtil.selectedItems.size() > 0) {
                    boolean isAllready = true;
                    // Every entry must have status 1. A single entry with any other status opens
                    // the unavailable-items dialog instead of submitting.
                    for (int i = 0; i < OrderUtil.selectedItems.size(); i++) {
                        int status = OrderUtil.selectedItems.get(i).itemResult.getData().getStatus();
                        if (status != 1) {
                            isAllready = false;
                        }
                    }
                    if (!isAllready) {
                        java.lang.String logTag = screenName;
                        boolean logEnabled = AppConfig.debug;
                        DialogHelper.showUnavailableItemsDialog(getActivity(), new DialogActionListener() {
                            @Override
                            public final void onAction() {
                                // Walks from the end so that removing index i does not shift the
                                // indices not yet visited. For statuses [1, 0, 0], index 2 and
                                // then index 1 are removed, leaving one entry. The list and title
                                // refresh after each removal.
                                for (int i = OrderUtil.selectedItems.size() - 1; i >= 0; i--) {
                                    int status = OrderUtil.selectedItems.get(i).itemResult.getData().getStatus();
                                    if (status != 1) {
                                        OrderUtil.selectedItems.remove(i);
                                        refreshItemList();
                                        java.lang.String logTag = screenName;
                                        boolean logEnabled = AppConfig.debug;
                                        setToolbarTitle();
                                    }
                                }
                            }
                        });
                        // Submission stops here; after the dialog removes items, the user must
                        // press continue again.
                        return;
                    }

                    java.lang.String logTag = screenName;
                    boolean logEnabled = AppConfig.debug;
                    canSubmitOrder = true;
                    if (OrderUtil.storeInfo != null) {
                        java.util.ArrayList<QuantityLimit> limits = new java.util.ArrayList<QuantityLimit>();
                        boolean flag = false;
                        // Limits apply only to entries whose maxQuantity is above zero. Each such
                        // entry fails on its own quantity and also adds a limit record for the
                        // combined check below.
                        for (int i = 0; i < OrderUtil.selectedItems.size(); i++) {
                            int status = OrderUtil.selectedItems.get(i).itemResult.getData().getStatus();
                            if (status == 1) {
                                flag = true;
                            }
                            CartItem result = OrderUtil.selectedItems.get(i);
                            if (result.maxQuantity > 0) {
                                if (result.quantity > result.maxQuantity) {
                                    canSubmitOrder = false;
                                }
                                QuantityLimit limit = new QuantityLimit();
                                limit.maxQuantity = result.maxQuantity;
                                limit.productCode = OrderUtil.selectedItems.get(i).productCode;
                                limit.sizeCode = OrderUtil.selectedItems.get(i).sizeCode;
                                limit.itemType = OrderUtil.selectedItems.get(i).type;
                                // Duplicate limits are caught by searching the list's JSON for the
                                // new record's JSON. Two entries with the same product, size, type
                                // and maximum therefore add only one record.
                                if (limits.size() == 0) {
                                    limits.add(limit);
                                } else {
                                    if (!new com.google.gson.Gson().toJson(limits).contains(new com.google.gson.Gson().toJson(limit))) {
                                        limits.add(limit);
                                    }
                                }
                            }
                        }
                        if (!flag) {
                            canSubmitOrder = false;
                        }
                        if (OrderUtil.selectedItems.size() == 0) {
                            canSubmitOrder = false;
                        }
                        if (limits.size() > 0) {
                            for (int i = 0; i < limits.size(); i++) {
                                QuantityLimit limit = limits.get(i);
                                // Sums quantities over every entry with the same product, type and
                                // size. Entries of 2 and 2 against a maximum of 3 give 4, which
                                // blocks the order. The limit's three codes must be non-null,
                                // since equals is called on them.
                                int count = 0;
                                for (int j = 0; j < OrderUtil.selectedItems.size(); j++) {
                                    if (limit.productCode.equals(OrderUtil.selectedItems.get(j).productCode) &&
                                            limit.itemType.equals(OrderUtil.selectedItems.get(j).type) &&
                                            limit.sizeCode.equals(OrderUtil.selectedItems.get(j).sizeCode)) {
                                        count = count + OrderUtil.selectedItems.get(j).quantity;
                                    }
                                }
                                if (count > limit.maxQuantity) {
                                    canSubmitOrder = false;
                                }
                            }
                        }
                        limits.size();
                        boolean logEnabled2 = AppConfig.debug;
                    } else {
                        canSubmitOrder = false;
                    }

                    // When any check failed, nothing is sent and no message is shown.
                    if (canSubmitOrder) {
                        if (!NetworkChecker.isConnected(getActivity())) {
                            showError(getString(com.jaldara.ph.R.string.no_network_msg));
                            return;
                        }
                        showLoading();
                        OrderValidateRequest request = new OrderValidateRequest();
                        request.items = OrderUtil.selectedItems;
                        request.branchCode = OrderUtil.storeInfo.getBranchCode();
                        // The loader shown above is hidden in the callback only when the fragment
                        // is still attached; a detached fragment returns first.
                        ApiManager.getInstance(getActivity()).validateOrder(request,
                                new ApiCallback() {
                                    @Override
                                    public final void onResult(ApiResult response) {
                                        if (null == getActivity()) {
                                            return;
                                        }
                                        if (null != getActivity()) {
                                            ((BaseActivity) getActivity()).hideLoading();
                                        }
                                        OrderValidateResponse result = (OrderValidateResponse) response;
                                        if (result.success) {
                                            // Code 0 with data means the order is valid.
                                            // isDisplaySelection then chooses between reward
                                            // selection and a direct calculation with no rewards.
                                            if (result.code == 0 && result.result.getData() != null) {
                                                if (result.result.getData().isDisplaySelection()) {
                                                    openRewards(result.result.getData().getRewards());
                                                } else {
                                                    submitWithoutRewards();
                                                }
                                            } else {
                                                // Any other code shows the order alert, passing the
                                                // invalid item list when the response has data.
                                                if (result.result.getData() == null) {
                                                    OrderUtil.showOrderAlert((MainActivity) getActivity(), result.code, result.message, null, null);
                                                } else {
                                                    OrderUtil.showOrderAlert((MainActivity) getActivity(), result.code, result.message, result.result.getData().invalidList, null);
                                                }
                                            }
                                        } else {
                                            showError(result.message);
                                        }
                                    }
                                }
                        );
                    }
                }
            }
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requests directions from the given coordinates to the store, using OrderUtil.directionType
     * as the travel mode text, and writes the result into the ETA view. It does nothing without a
     * store.
     */
    private void submitOrder(double currentBuddyLatitude, double currentBuddyLongitude, final boolean showLoading) {
        if (showLoading)
            showLoading();
        if (OrderUtil.storeInfo != null) {
            // The analytics text is built by replacing %s in the constant with the direction
            // type's toString.
            java.lang.String string_content = AnalyticsEvents.directionTypeSelected.replace("%s", OrderUtil.directionType.toString() + "");
            java.lang.String event = AnalyticsEvents.orderEvent;
            boolean analyticsLogEnabled = AppConfig.trackDebug;
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putString("item_name", string_content);
            GlobalClass.getInstance().analytics.logEvent(event, bundle);
            ApiManager.getInstance(getActivity()).getDirections(currentBuddyLatitude, currentBuddyLongitude, OrderUtil.storeInfo.getLatitude().doubleValue(), OrderUtil.storeInfo.getLongitude().doubleValue(), OrderUtil.directionType.toString(), new ApiCallback() {
                @Override
                public final void onResult(ApiResult response) {
                    // A detached fragment ignores the response and does not hide the loader.
                    if (null == getActivity()) {
                        return;
                    }
                    if (showLoading && null != getActivity()) {
                        ((BaseActivity) getActivity()).hideLoading();
                    }
                    updateEta(response);
                }
            });
        }
    }

    /**
     * Passes the reward list to the next screen as JSON under the key List. Any exception from the
     * cast or addFragment, such as a detached fragment, is caught and printed rather than
     * rethrown.
     */
    private void openRewards(java.util.ArrayList rewardlist) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("List", (new com.google.gson.Gson()).toJson(rewardlist));
        Fragment fragment = new RewardSelectionFragment();
        fragment.setArguments(bundle);
        try {
            ((MainActivity) getActivity()).addFragment(fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to price the cart with an empty reward list. The response is checked by
     * returnCode, where the validation response uses code.
     */
    private void submitWithoutRewards() {
        if (!NetworkChecker.isConnected(getActivity())) {
            showError(getString(com.jaldara.ph.R.string.no_network_msg));
            return;
        }
        showLoading();
        OrderCalculateRequest request = new OrderCalculateRequest();
        request.branchCode = OrderUtil.storeInfo.getBranchCode();
        request.items = OrderUtil.selectedItems;
        // An empty list, not null, is sent when no rewards are chosen.
        request.rewards = new java.util.ArrayList<>();
        ApiManager.getInstance(getActivity()).calculateOrder(request, new ApiCallback() {
            @Override
            public final void onResult(ApiResult response) {
                if (null == getActivity()) {
                    return;
                }
                if (null != getActivity()) {
                    ((BaseActivity) getActivity()).hideLoading();
                }
                OrderCalculateResponse result = (OrderCalculateResponse) response;
                if (result.success) {
                    if (result.returnCode == 0) {
                        // returnCode 0 opens the confirmation screen with the calculated result.
                        openOrderResult(result.result);
                    } else {
                        if (result.result.getData() == null) {
                            OrderUtil.showOrderAlert((MainActivity) getActivity(), result.returnCode, result.message, null, null);
                        } else {
                            OrderUtil.showOrderAlert((MainActivity) getActivity(), result.returnCode, result.message, result.result.getData().invalidList, null);
                        }
                    }
                } else {
                    showError(result.message);
                }
            }
        });

    }

    /**
     * Passes the calculated result to the confirmation screen as JSON under the key Result.
     * Failures in addFragment are caught and printed.
     */
    private void openOrderResult(OrderCalculateResult successResult) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("Result", (new com.google.gson.Gson()).toJson(successResult));
        Fragment fragment = new OrderConfirmFragment();
        fragment.setArguments(bundle);
        try {
            ((MainActivity) getActivity()).addFragment(fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges the server's menu status into the cart by index: response item i updates cart entry
     * i. The response must list items in cart order. A null response only hides the loader.
     */
    private void applyOrderStatus(ApiResult response) {
        if (null != getActivity()) {
            ((BaseActivity) getActivity()).hideLoading();
        }
        MenuStatusResponse result = (MenuStatusResponse) response;
        if (result != null) {
            if (result.success) {
                // Merging happens only when the counts match. A cart of 3 with a response of 2
                // skips the merge, though the list is still refreshed below.
                if (OrderUtil.selectedItems.size() == result.result.getData().getItems().size()) {
                    java.util.ArrayList<OrderMenuStatusResult.Item> items = result.result.getData().getItems();
                    for (int i = 0; i < items.size(); i++) {
                        java.lang.String logTag = screenName;
                        items.get(i).getId();
                        boolean logEnabled = AppConfig.debug;
                        com.jaldara.revamp.net.result.OrderItemResult.OrderItemDetailResult data = OrderUtil.selectedItems.get(i).itemResult.getData();
                        // Updates the live status that checkDistanceAndSubmit later reads, for
                        // every item type.
                        data.setStatus(items.get(i).getStatus());
                        if (OrderUtil.selectedItems.get(i).type.equalsIgnoreCase(OrderUtil.OrderItemType.drink.toString())) {
                            // json holds a serialized OrderItemResult. result1 is a parsed copy
                            // that is updated alongside the live item and written back to json at
                            // the end of the branch, so both copies reflect the server.
                            java.lang.String itemJson = OrderUtil.selectedItems.get(i).json;
                            com.jaldara.revamp.net.result.OrderItemResult result1 = new com.google.gson.Gson().fromJson(itemJson, com.jaldara.revamp.net.result.OrderItemResult.class);
                            if (items.get(i).sizeList != null) {
                                // Remembers which index in the old size list was custom-selected;
                                // the last selected index wins and it stays -1 when none was. The
                                // restore below uses this index, so it relies on the new size list
                                // keeping the same order.
                                int mPosition = -1;
                                for (int j = 0; j < data.sizeList.size(); j++) {
                                    com.jaldara.revamp.net.result.OrderItemResult.Size size = data.sizeList.get(j);
                                    if (size.isCustomSelected()) {
                                        mPosition = j;
                                    }
                                }
                                java.lang.String logTag1 = screenName;
                                boolean logEnabled2 = AppConfig.debug;
                                // Replacing the size list drops the old selection flags, so the
                                // remembered index is set again when the size was edited.
                                data.setSizeList(items.get(i).getSizeList());
                                if (data.isSizeEdited()) {
                                    OrderUtil.selectedItems.get(i).itemResult.getData().getSizeList().get(mPosition).setCustomSelected(true);
                                }

                                result1.getData().setSizeList(items.get(i).getSizeList());
                                result1.getData().setStatus(items.get(i).getStatus());
                            }
                            if (items.get(i).getPaidCustomizations() != null) {
                                java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.PaidCustomizations> paidCustomizations = items.get(i).getPaidCustomizations();
                                // The Gson round trips make separate copies: respose goes into the
                                // JSON copy, and cartData keeps the cart's previous customizations
                                // so restoreCustomizations can apply them to the new list.
                                java.lang.String s1 = new com.google.gson.Gson().toJson(paidCustomizations);
                                java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.PaidCustomizations> respose = new com.google.gson.Gson().fromJson(s1, new com.google.gson.reflect.TypeToken<java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.PaidCustomizations>>() {
                                }.getType());
                                java.lang.String s2 = new com.google.gson.Gson().toJson(OrderUtil.selectedItems.get(i).itemResult.getData().getPaidCustomizations());
                                java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.PaidCustomizations> cartData = new com.google.gson.Gson().fromJson(s2, new com.google.gson.reflect.TypeToken<java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.PaidCustomizations>>() {
                                }.getType());
                                OrderUtil.selectedItems.get(i).itemResult.getData().setPaidCustomizations(paidCustomizations);
                                OrderUtil.restoreCustomizations(cartData,
                                        OrderUtil.selectedItems.get(i).itemResult.getData().getPaidCustomizations());
                                // Runs inside the loop, so the adapter rebinds once for each drink
                                // with paid customizations.
                                orderItemAdapter.notifyDataSetChanged();
                                result1.getData().setPaidCustomizations(respose);

                            }
                            if (items.get(i).getDrinkCondiments() != null) {
                                java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.Option> options = items.get(i).getDrinkCondiments();
                                java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.Option> tmpOptions = OrderUtil.selectedItems.get(i).itemResult.getData().getDrinkCondiments();
                                // retainSelectedOptions runs separately for the live options and
                                // for the JSON copy's options, so each gets its own merged list.
                                java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.Option> newOptions = OrderUtil.retainSelectedOptions(tmpOptions, options);
                                OrderUtil.selectedItems.get(i).itemResult.getData().setDrinkCondiments(newOptions);
                                java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.Option> newOptions2 = OrderUtil.retainSelectedOptions(result1.getData().getDrinkCondiments(), options);
                                result1.getData().setDrinkCondiments(newOptions2);
                            }
                            OrderUtil.selectedItems.get(i).json = new com.google.gson.Gson().toJson(result1);

                        } else if (OrderUtil.selectedItems.get(i).type.equalsIgnoreCase(OrderUtil.OrderItemType.food.toString())) {
                            java.lang.String itemJson = OrderUtil.selectedItems.get(i).json;
                            com.jaldara.revamp.net.result.OrderItemResult result1 = new com.google.gson.Gson().fromJson(itemJson, com.jaldara.revamp.net.result.OrderItemResult.class);

                            // For food, price and status go to the JSON copy here, and the same
                            // price fields go to the live item after the copy is saved.
                            result1.getData().setDisplayPrice(items.get(i).isDisplayPrice());
                            result1.getData().setUnitPrice(items.get(i).getUnitPrice());
                            result1.getData().setStatus(items.get(i).getStatus());

                            if (items.get(i).getCondiments() != null) {

                                java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.Condiment> option1 =
                                        OrderUtil.selectedItems.get(i).itemResult.getData().getCondiments();

                                java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.Condiment> option2 =
                                        items.get(i).getCondiments();
                                // Syncs the old selections into the server list, then uses that
                                // server list object for both the live item and the JSON copy.
                                OrderUtil.syncCondiments(option1, option2);
                                OrderUtil.selectedItems.get(i).itemResult.getData().setCondiments(option2);

                                result1.getData().setCondiments(option2);
                            }

                            if (items.get(i).getPaidCondiments() != null) {
                                java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.Condiment> option1 = OrderUtil.selectedItems.get(i).itemResult.getData().getPaidCondiments();
                                java.util.ArrayList<com.jaldara.revamp.net.result.OrderItemResult.Condiment> option2 = items.get(i).getPaidCondiments();
                                // An empty paid list from the server clears the live list in
                                // place, while the JSON copy gets the empty server list.
                                if (option2.size() > 0) {
                                    OrderUtil.syncCondiments(option1, option2);
                                    OrderUtil.selectedItems.get(i).itemResult.getData().setPaidCondiments(option2);
                                } else {
                                    OrderUtil.selectedItems.get(i).itemResult.getData().getPaidCondiments().clear();
                                }
                                result1.getData().setPaidCondiments(option2);
                            }
                            OrderUtil.selectedItems.get(i).json = new com.google.gson.Gson().toJson(result1);
                            OrderUtil.selectedItems.get(i).itemResult.getData().setUnitPrice(items.get(i).getUnitPrice());
                            OrderUtil.selectedItems.get(i).itemResult.getData().setDisplayPrice(items.get(i).isDisplayPrice());

                        }
                    }
                }
                // Refreshes after every successful response, whether or not the counts matched.
                refreshItemList();
            } else {
                showError(result.message);
            }
        }
    }

    /**
     * Starts from the no-minutes placeholder and uses the server duration text only on success.
     * "hour" becomes "hr", so "1 hour 5 mins" shows "1 hr 5 mins" and "2 hours" shows "2 hrs".
     */
    private void updateEta(ApiResult response) {
        java.lang.String eta = getString(com.jaldara.ph.R.string.order_directiopn_type_no_minutes);
        DirectionsResponse result = (DirectionsResponse) response;
        if (result != null && result.success) {
            eta = result.result.getDuration().getText().replace("hour", "hr");
        }
        TextView minutesView = directionMinutes;
        // The view may not be bound yet when a directions response arrives, so the text is set
        // only when it exists.
        if (null != minutesView) {
            minutesView.setText(eta);
        }
    }

    /**
     * Hides the order bar before adding the store list on top of this screen.
     */
    private void openStoreSelection() {
        StoreSelectFragment fragment = new StoreSelectFragment();
        ((MainActivity) getActivity()).hideOrderBar();
        ((MainActivity) getActivity()).addFragment(fragment);
    }

    /**
     * After a direction type is chosen, clears the ETA to the placeholder, updates the icon and
     * fetches a new ETA with the loader shown.
     */
    private void refreshLocation() {
        DialogHelper.showDirectionTypeDialog((BaseActivity) getActivity(), new DirectionTypeListener() {
            @Override
            public final void onDirectionTypeSelected() {
                if (directionMinutes != null) {
                    directionMinutes.setText(getString(com.jaldara.ph.R.string.order_directiopn_type_no_minutes));
                }
                OrderUtil.setDirectionIcon(directionIcon, getContext());
                requestLocation(true);
            }
        });
    }

    /**
     * Throws the given Throwable unchanged. T is inferred as an unchecked type at each call site,
     * so checked exceptions pass without being declared. The RuntimeException return type lets
     * callers write throw sneakyThrow(x), though the method never returns.
     */
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }

    /**
     * Implemented by pickUpMethodListener and passed to the selector builder, which reports the
     * chosen method through onMethodSelected.
     */
    interface PickUpMethodListener {
        void onMethodSelected(OrderUtil.OrderPickUpMethod method);

        void onMethodLabelSelected(java.lang.String pickupMethod);
    }
}
