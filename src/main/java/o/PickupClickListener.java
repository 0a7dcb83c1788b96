/*
 * Handles a tap on one pickup-method entry built by PickupMethodHelper. The tap first stores the
 * choice in shared static state: OrderUtil.pickUpMethod on the review screen, or
 * PickupMethodHelper.selectedMethodName in dialog mode. It also reports a matching analytics
 * screen name. It then marks the tapped entry selected, has PickupMethodHelper rebuild and redraw
 * the list, and notifies the helper's listener. The redraw reads the stored choice back to decide
 * which entry looks selected, so the choice must be stored before refreshPickupMethods runs.
 */
package o;

import common.BaseActivity;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.view.View;

import com.jaldara.revamp.util.OrderUtil;

/**
 * One instance is attached to each rendered entry while PickupMethodHelper.clickable is true. It
 * keeps the entry it was created for, and entries are matched by method name, not by identity.
 */
final class PickupClickListener implements View.OnClickListener {
    private PickupMethodItem item;

    PickupClickListener(PickupMethodItem method) {
        item = method;
    }

    @Override
    public final void onClick(View v) {
        String methodName;
        // Outside dialog mode the tap changes the order's pickup method directly, and the screen
        // names logged in this branch use the orderreview prefix.
        if (!PickupMethodHelper.dialogMode) {
            OrderUtil.pickUpMethod = item.pickupMethod;

            // Each branch logs to PickupMethodHelper.activity, falling back to
            // GlobalClass.currentActivity. If both are null the analytics call is skipped, but the
            // choice stored above stays. A name that matches none of the four branches logs
            // nothing.
            if (item.pickupMethod.name().equals(OrderUtil.OrderPickUpMethod.InStore.name())) {
                BaseActivity activity = PickupMethodHelper.activity;
                boolean verbose = AppConfig.debug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(
                            activity,
                            "MOP_orderreview_pickupmethod_InStore", null);
                }
            } else if (item.pickupMethod.name().equals(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
                BaseActivity activity = PickupMethodHelper.activity;
                boolean verbose = AppConfig.debug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(
                            activity,
                            "MOP_orderreview_pickupmethod_outdoor", null);
                }
            } else if (item.pickupMethod.name().equals(OrderUtil.OrderPickUpMethod.Curbside.name())) {
                BaseActivity activity = PickupMethodHelper.activity;
                boolean verbose = AppConfig.debug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(
                            activity,
                            "MOP_orderreview_pickupmethod_curbside", null);
                }
            } else if (item.pickupMethod.name().equals(OrderUtil.OrderPickUpMethod.DriveThru.name())) {
                BaseActivity activity = PickupMethodHelper.activity;
                boolean verbose = AppConfig.debug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(
                            activity,
                            "MOP_orderreview_pickupmethod_drivethru", null);
                }
            }
        } else {
            // Dialog mode records the choice only in the helper and leaves OrderUtil.pickUpMethod
            // untouched; the screen names in this branch use the change prefix.
            PickupMethodHelper.selectedMethodName = item.pickupMethod.name();
            if (item.pickupMethod.name().equals(OrderUtil.OrderPickUpMethod.InStore.name())) {
                BaseActivity activity = PickupMethodHelper.activity;
                boolean verbose = AppConfig.debug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(
                            activity,
                            "MOP_order_pickupmethod_change_Instore", null);
                }
            } else if (item.pickupMethod.name().equals(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
                BaseActivity activity = PickupMethodHelper.activity;
                boolean verbose = AppConfig.debug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(
                            activity,
                            "MOP_order_pickupmethod_change_outdoor", null);
                }
            } else if (item.pickupMethod.name().equals(OrderUtil.OrderPickUpMethod.Curbside.name())) {
                BaseActivity activity = PickupMethodHelper.activity;
                boolean verbose = AppConfig.debug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(
                            activity,
                            "MOP_order_pickupmethod_change_curbside", null);
                }
            } else if (item.pickupMethod.name().equals(OrderUtil.OrderPickUpMethod.DriveThru.name())) {
                BaseActivity activity = PickupMethodHelper.activity;
                boolean verbose = AppConfig.debug;
                if (activity == null) {
                    activity = GlobalClass.currentActivity;
                }
                if (activity != null) {
                    GlobalClass.getInstance().analytics.setCurrentScreen(
                            activity,
                            "MOP_order_pickupmethod_change_drivethru", null);
                }
            }
        }
        methodName = item.pickupMethod.name();
        java.util.ArrayList<PickupMethodItem> methods = PickupMethodHelper.methods;
        // The case-insensitive match selects the one entry whose name equals the tapped one. For
        // example, tapping Curbside in [InStore, Curbside] clears InStore and sets Curbside.
        // refreshPickupMethods below builds a fresh list, and renderMethods recomputes these flags
        // from the stored choice.
        for (int i = 0; i < methods.size(); ++i) {
            if (methodName.equalsIgnoreCase(methods.get(i).pickupMethod.name())) {
                methods.get(i).selected = true;
            } else {
                methods.get(i).selected = false;
            }
        }

        // Rebuilds the entries from storeInfo and re-renders them, which attaches new listeners to
        // new views. The helper's static state (storeInfo, container, layout arrays) must already
        // be set.
        PickupMethodHelper.refreshPickupMethods();

        // With no listener registered, the tap only updates state and redraws. Otherwise
        // onMethodSelected fires in both modes, and the label callback is added only in dialog
        // mode.
        if (PickupMethodHelper.listener != null) {
            // In dialog mode OrderUtil.pickUpMethod has not changed, so only the name
            // callback carries the new choice.
            PickupMethodHelper.listener.onMethodSelected(OrderUtil.pickUpMethod);
            if (PickupMethodHelper.dialogMode) {
                PickupMethodHelper.listener.onMethodLabelSelected(PickupMethodHelper.selectedMethodName);
            }
        }

        OrderUtil.OrderPickUpMethod currentMethod = OrderUtil.pickUpMethod;
        boolean debug = AppConfig.debug;
    }
}
