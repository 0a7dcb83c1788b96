/*
 * Builds and draws the row of pickup-method choices for a store, using static state that callers
 * fill in before calling refreshPickupMethods: storeInfo, container, inflater, icon and layout
 * resource ids, text colours, dialogMode and clickable. refreshPickupMethods turns the store's
 * flags into a list of PickupMethodItem, with InStore always first. renderMethods then inflates a
 * view per item, styles it by position, highlights the item matching the current choice and adds
 * the views to the container. PickupClickListener writes the new choice and calls
 * refreshPickupMethods again, so the list and its views are rebuilt on every tap.
 */
package o;

import com.jaldara.revamp.GlobalClass;

import common.BaseActivity;

import common.Reflect;

import common.AppConfig;

import android.graphics.drawable.GradientDrawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldara.revamp.net.result.StoreInfoResult;
import com.jaldara.revamp.util.OrderUtil;
import com.jaldara.revamp.view.CustomTextView;

import java.lang.reflect.Method;
import java.util.AbstractCollection;

public final class PickupMethodHelper {
    /**
     * Chooses where the current choice lives: false means OrderUtil.pickUpMethod, true means
     * selectedMethodName. It also picks the container background and turns on the stroke styling.
     */
    public static boolean dialogMode;
    public static StoreInfoResult.StoreInfoObject storeInfo;
    /**
     * Set by the constructor and used by renderMethods for resources without a null check, so an
     * instance must exist before rendering; the click listener falls back to
     * GlobalClass.currentActivity when this is null.
     */
    static BaseActivity activity;
    public static LayoutInflater inflater;
    public static OrderReviewFragment.PickUpMethodListener listener;

    /**
     * When false, rendered entries get no click listener, so the row is display-only.
     */
    public static boolean clickable;

    public static java.util.ArrayList<android.view.View> methodViews;
    /**
     * The current choice in dialog mode; it must be non-null there, because renderMethods calls
     * equalsIgnoreCase on it.
     */
    public static String selectedMethodName;
    public static LinearLayout container;
    /**
     * Replaced with a new list on each refreshPickupMethods call.
     */
    public static java.util.ArrayList<PickupMethodItem> methods;

    public static int inStoreSelectedIcon;
    public static int inStoreIcon;
    // {layout, background, container id} of the first entry
    public static int[] firstLayout;
    public static int outdoorSelectedIcon;
    public static int driveThruSelectedIcon;
    // {layout, background, container id} of the last entry
    public static int[] lastLayout;
    public static int driveThruIcon;
    public static int curbsideIcon;
    // {layout, background, container id} of the entries in between
    public static int[] middleLayout;
    public static int curbsideSelectedIcon;
    public static int outdoorIcon;

    public static int textColor;
    public static int selectedTextColor;

    /**
     * Only stores the activity in the shared static field, so a later instance replaces the
     * activity used by all rendering.
     */
    public PickupMethodHelper(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * InStore is always added, so the list is never empty and the container is made visible here;
     * renderMethods may hide it again. For example, a store with outdoor and drive-thru but no
     * curbside gives [InStore, Outdoor, DriveThru].
     */
    public static void refreshPickupMethods() {
        methods = new java.util.ArrayList<>();
        methods.add(createMethod(
                OrderUtil.OrderPickUpMethod.InStore,
                com.jaldara.ph.R.string.store_pickup_method_in_store,
                inStoreIcon,
                inStoreSelectedIcon));
        if (storeInfo.hasOutdoor()) {
            methods.add(createMethod(
                    OrderUtil.OrderPickUpMethod.Outdoor,
                    com.jaldara.ph.R.string.store_pickup_method_outdoor,
                    outdoorIcon,
                    outdoorSelectedIcon));
        }

        if (storeInfo.hasCurbside()) {
            methods.add(createMethod(
                    OrderUtil.OrderPickUpMethod.Curbside,
                    com.jaldara.ph.R.string.store_pickup_method_curbside,
                    curbsideIcon,
                    curbsideSelectedIcon));
        }

        if (storeInfo.hasDriveThru()) {
            methods.add(createMethod(
                    OrderUtil.OrderPickUpMethod.DriveThru,
                    com.jaldara.ph.R.string.store_pickup_method_drive_thru,
                    driveThruIcon,
                    driveThruSelectedIcon));
        }
        methods.size();
        boolean debug = AppConfig.debug;
        if (methods.size() > 0) {
            container.setVisibility(View.VISIBLE);
        }
        renderMethods();
    }

    /**
     * The third argument becomes iconResId, drawn while unselected, and the fourth becomes
     * selectedIconResId; callers pass the plain icon first, then the selected one.
     */
    private static PickupMethodItem createMethod(OrderUtil.OrderPickUpMethod mode, int stringID, int nSelectedIconID, int nNormalIconID) {
        PickupMethodItem method = new PickupMethodItem();
        method.pickupMethod = mode;
        method.nameResId = stringID;
        method.iconResId = nSelectedIconID;
        method.selectedIconResId = nNormalIconID;
        return method;
    }

    /**
     * Views are collected in methodViews and attached only at the end, after removeAllViews, so an
     * exception partway leaves the container empty rather than half filled.
     */
    private static void renderMethods() {
        try {
            // get current StoreMethod
            String currentMethodName = !dialogMode ? OrderUtil.pickUpMethod.name() : selectedMethodName;

            // Without an inflater nothing is drawn, and the container keeps its old views and
            // background.
            if (inflater == null) {
                return;
            }

            container.removeAllViews();

            if (dialogMode) {
                container.setBackground(GlobalClass.currentActivity.getDrawable(com.jaldara.ph.R.drawable.bg_dialog_pickup_method));
            } else {
                container.setBackground(GlobalClass.currentActivity.getDrawable(com.jaldara.ph.R.drawable.bg_review_order_pickup_method));

            }
            methodViews = new java.util.ArrayList<>();
            // Recomputes the selection from the stored choice, overriding any flags set before the
            // call.
            for (int i = 0; i < methods.size(); ++i) {
                if (currentMethodName.equalsIgnoreCase(methods.get(i).pickupMethod.name())) {
                    methods.get(i).selected = true;
                } else {
                    methods.get(i).selected = false;
                }
            }

            OrderUtil.OrderPickUpMethod currentMethod = OrderUtil.pickUpMethod;
            boolean debug = AppConfig.debug;

            // With only InStore the container is hidden and no views are built. Two items use
            // firstLayout and lastLayout. With [InStore, Curbside, DriveThru], index 0 gets
            // firstLayout, index 1 middleLayout and index 2 lastLayout.
            if (methods.size() > 1) {
                for (int i = 0; i < methods.size(); i++) {
                    AbstractCollection<View> views = methodViews;
                    PickupMethodItem item = methods.get(i);
                    int size = methods.size();
                    PickupMethodItem.ViewHolder.LayoutInfo layoutInfo;
                    if (i == 0) {
                        layoutInfo = createLayoutInfo(firstLayout);
                    } else if (i == size - 1) {
                        layoutInfo = createLayoutInfo(lastLayout);
                    } else {
                        layoutInfo = createLayoutInfo(middleLayout);
                    }
                    // The view is inflated without a parent, so width, height and weight are
                    // applied by hand below.
                    View view = inflater.inflate(layoutInfo.layoutResId, null);
                    LinearLayout layout = (LinearLayout) view.findViewById(layoutInfo.containerId);
                    ImageView icon = (ImageView) view.findViewById(com.jaldara.ph.R.id.iv_icon);
                    icon.setBackgroundResource(item.iconResId);
                    CustomTextView name = (CustomTextView) view.findViewById(com.jaldara.ph.R.id.tv_name);
                    name.setText(item.nameResId);
                    layout.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1.0F));
                    // 10dp vertical padding
                    int padding = (int) (activity.getResources().getDisplayMetrics().density * 10.0F);
                    // The density-scaled value is truncated: at density 2.625 it is 26.25, giving
                    // 26 px at top and bottom.
                    layout.setPadding(0, padding, 0, padding);
                    PickupMethodItem.ViewHolder holder = new PickupMethodItem.ViewHolder();
                    holder.layout = layout;
                    holder.icon = icon;
                    holder.name = name;
                    holder.backgroundResId = layoutInfo.backgroundResId;
                    item.viewHolder = holder;
                    item.viewHolder.layoutInfo = layoutInfo;
                    PickupMethodItem.ViewHolder.LayoutInfo holderLayoutInfo = item.viewHolder.layoutInfo;
                    PickupMethodItem.ViewHolder itemHolder = item.viewHolder;
                    LinearLayout holderLayout = itemHolder.layout;
                    View holderIcon = itemHolder.icon;
                    TextView holderName = itemHolder.name;
                    int backgroundResId = itemHolder.backgroundResId;
                    int textColorResId = holderLayoutInfo.textColorResId;
                    int selectedTextColorResId = holderLayoutInfo.selectedTextColorResId;
                    // The background of the inflated container must be a GradientDrawable; any
                    // other drawable type throws ClassCastException, which renderMethods rethrows.
                    GradientDrawable background = (GradientDrawable) holderLayout.getBackground();
                    if (dialogMode) {
                        // stroke width is resolved through a reflective lookup
                        int strokeWidth;
                        // The resolved Method is cached in Reflect.methodCache under a fixed key,
                        // so the lookup runs once and later renders only invoke it. A failure is
                        // unwrapped to its cause, such as the target exception from invoke, and
                        // rethrown.
                        try {
                            Object[] args = {1};
                            Object method = Reflect.methodCache.get(-1536051889);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class<?>) Reflect.loadClass((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 32, KeyEvent.normalizeMetaState(0) + 11,
                                        (char) (15001 - TextUtils.indexOf("", "", 0))))
                                        .getMethod("ArrayList", int.class);
                                Reflect.methodCache.put(-1536051889, method);
                            }
                            strokeWidth = (java.lang.Integer) ((Method) method).invoke(null, args);
                        } catch (java.lang.Throwable e) {
                            java.lang.Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        background.setStroke(strokeWidth,
                                activity.getResources().getColor(com.jaldara.ph.R.color.soft_back_text));
                    }
                    if (clickable) {
                        view.setOnClickListener(new PickupClickListener(item));
                    } else {
                        view.setOnClickListener(null);
                    }
                    // A selected entry keeps the inflated GradientDrawable with the selected fill.
                    // An unselected entry clears the fill, then swaps in backgroundResId from its
                    // layout info, which replaces the drawable configured above.
                    if (item.selected) {
                        background.setColor(activity.getResources()
                                .getColor(com.jaldara.ph.R.color.selected_pickup_method));
                        holderIcon.setBackgroundResource(item.selectedIconResId);
                        holderName.setTextColor(activity.getResources().getColor(selectedTextColorResId));
                    } else {
                        background.setColor(null);
                        holderLayout.setBackground(activity.getDrawable(backgroundResId));
                        holderIcon.setBackgroundResource(item.iconResId);
                        holderName.setTextColor(activity.getResources().getColor(textColorResId));
                    }
                    views.add(view);
                }
            } else {
                // Reached only with a single method, since the list always holds InStore.
                container.setVisibility(View.GONE);
            }
            methodViews.size();
            boolean debugAfter = AppConfig.debug;
            // re-add to show UI
            if (container.getVisibility() == View.VISIBLE && methods.size() != 0) {
                for (int i = 0; i < methodViews.size(); i++) {
                    View view = methodViews.get(i);
                    container.addView(view);
                }
            }
        } catch (java.lang.Throwable thrown) {
            // Passes checked throwables from the reflective call through unchanged, without
            // wrapping them.
            throw rethrow(thrown);
        }
    }

    /**
     * Expects at least three entries {layout, background, container id}; a shorter array throws
     * ArrayIndexOutOfBoundsException. Every position shares the same text colours.
     */
    private static PickupMethodItem.ViewHolder.LayoutInfo createLayoutInfo(int[] arr) {
        PickupMethodItem.ViewHolder.LayoutInfo iconInfo = new PickupMethodItem.ViewHolder.LayoutInfo();
        iconInfo.layoutResId = arr[0];
        iconInfo.backgroundResId = arr[1];
        iconInfo.containerId = arr[2];
        iconInfo.textColorResId = textColor;
        iconInfo.selectedTextColorResId = selectedTextColor;
        return iconInfo;
    }

    // throws any throwable without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
