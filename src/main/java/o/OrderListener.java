/*
 * Turns each click from the order history adapter into an action on the owning
 * PreviousOrdersFragment or on OrderUtil: directions, order detail, reorder, adding or editing one
 * item, changing the pickup method, check-in, store details and notices. Every callback created
 * here keeps this listener and reaches the fragment through owner, so they all act on the same
 * fragment instance. The pickup and check-in handlers first record an analytics screen. For that
 * they use the fragment's activity, or GlobalClass.currentActivity when the fragment is detached,
 * and they skip tracking when both are null.
 */
package o;

import app.DialogHelper;
import common.BaseActivity;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.OrderHistoryResult;
import com.jaldara.revamp.net.result.StoreInfoResult;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

final class OrderListener implements OrderHistoryAdapter.Listener {
    /**
     * The fragment shared by this listener and by every callback built from it.
     */
    final PreviousOrdersFragment owner;

    OrderListener(PreviousOrdersFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDirectionsClicked(String latitude, String longitude) {
        this.owner.showDirections(latitude, longitude);
    }

    @Override
    public final void onOrderClicked(String orderNo) {
        // A click that arrives while the fragment is detached is ignored.
        if (this.owner.getActivity() != null) {
            OrderUtil.openOrderDetail((MainActivity) this.owner.getActivity(), orderNo);
        }
    }

    @Override
    public final void onReorderClicked(String orderNo) {
        String screen = this.owner.screenName;
        boolean logging = AppConfig.debug;
        this.owner.reorder(orderNo);
    }

    @Override
    public final void onReorderItemClicked(OrderHistoryResult.Item selectedItem) {
        ArrayList<OrderHistoryResult.Item> items = new ArrayList<>();
        // The Gson round trip builds a separate Item, so setting the quantity to 1 leaves the
        // adapter's item untouched. For example, a line for an item with quantity 3 adds one unit
        // to the cart.
        String json = new Gson().toJson(selectedItem);
        OrderHistoryResult.Item copy = new Gson().fromJson(json, OrderHistoryResult.Item.class);
        copy.setQuantity(1);
        items.add(copy);
        // Name, thumbnail and type are read from the original item and held by ReorderItemCallback
        // for the confirmation shown after the cart answers.
        String selectedName = selectedItem.getName();
        String selectedThumbnail = selectedItem.getThumbnail();
        String selectedType = selectedItem.getType();
        // This call passes false, where onEditItemClicked passes true and a different callback.
        OrderUtil.addOrderItems(items, (MainActivity) this.owner.getActivity(), false,
                new ReorderItemCallback(this, selectedThumbnail, selectedType, selectedName));
        String screen = this.owner.screenName;
        selectedItem.getId();
        boolean logging = AppConfig.debug;
    }

    @Override
    public final void onEditItemClicked(OrderHistoryResult.Item selectedItem) {
        ArrayList<OrderHistoryResult.Item> items = new ArrayList<>();
        String json = new Gson().toJson(selectedItem);
        OrderHistoryResult.Item copy = new Gson().fromJson(json, OrderHistoryResult.Item.class);
        copy.setQuantity(1);
        items.add(copy);
        // On success CartUpdateCallback takes the item back off OrderUtil.selectedItems and opens
        // it for customising.
        OrderUtil.addOrderItems(items, (MainActivity) this.owner.getActivity(), true, new CartUpdateCallback(this));
    }

    @Override
    public final void onChangePickupMethodClicked(PickupPointSelection entry) {
        // Each pickup method is matched exactly against the enum name. A method that matches none
        // records no screen, but the dialog below still opens.
        if (entry.order.getSelectedPickUpMethod().equals(OrderUtil.OrderPickUpMethod.InStore.name())) {
            BaseActivity activity = (BaseActivity) this.owner.getActivity();
            boolean analytics = AppConfig.trackDebug;
            if (activity == null) {
                activity = GlobalClass.currentActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "MOP_Instore_changemethod", null);
            }
        } else if (entry.order.getSelectedPickUpMethod().equals(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
            BaseActivity activity = (BaseActivity) this.owner.getActivity();
            boolean analytics = AppConfig.trackDebug;
            if (activity == null) {
                activity = GlobalClass.currentActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "MOP_outdoor_changemethod", null);
            }
        } else if (entry.order.getSelectedPickUpMethod().equals(OrderUtil.OrderPickUpMethod.DriveThru.name())) {
            BaseActivity activity = (BaseActivity) this.owner.getActivity();
            boolean analytics = AppConfig.trackDebug;
            if (activity == null) {
                activity = GlobalClass.currentActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "MOP_drivethru_changemethod", null);
            }
        } else if (entry.order.getSelectedPickUpMethod().equals(OrderUtil.OrderPickUpMethod.Curbside.name())) {
            BaseActivity activity = (BaseActivity) this.owner.getActivity();
            boolean analytics = AppConfig.trackDebug;
            if (activity == null) {
                activity = GlobalClass.currentActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "MOP_curbside_changemethod", null);
            }
        }
        // When the change succeeds, PickupChangedCallback shows a snackbar, restarts the timer and
        // fetches the orders again.
        DialogHelper.changePickupMethod(this.owner.getActivity(), entry, new PickupChangedCallback(this));
    }

    @Override
    public final void onCheckInClicked(PickupPointSelection entry) {
        // Only Outdoor and Curbside record a check-in screen; every other method goes straight to
        // checkIn.
        if (entry.order.getSelectedPickUpMethod().equals(OrderUtil.OrderPickUpMethod.Outdoor.name())) {
            BaseActivity activity = (BaseActivity) this.owner.getActivity();
            boolean analytics = AppConfig.trackDebug;
            if (activity == null) {
                activity = GlobalClass.currentActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "MOP_outdoor_imhere", null);
            }
        } else if (entry.order.getSelectedPickUpMethod().equals(OrderUtil.OrderPickUpMethod.Curbside.name())) {
            BaseActivity activity = (BaseActivity) this.owner.getActivity();
            boolean analytics = AppConfig.trackDebug;
            if (activity == null) {
                activity = GlobalClass.currentActivity;
            }
            if (activity != null) {
                GlobalClass.getInstance().analytics.setCurrentScreen(activity, "MOP_curbside_imhere", null);
            }
        }
        // OrderActionListener handles a pickup change that the check-in flow asks for.
        // PickupReadyCallback runs when check-in completes.
        this.owner.checkIn(entry, new OrderActionListener(this), new PickupReadyCallback(this));
    }

    @Override
    public final void onStoreClicked(StoreInfoResult.StoreInfoObject storeInfoObject) {
        Bundle bundle = new Bundle();
        // The store is passed to StoreDetailsFragment as JSON under the "Object" key.
        bundle.putString("Object", new Gson().toJson(storeInfoObject));
        Fragment storeInfoFragment = new StoreDetailsFragment();
        storeInfoFragment.setArguments(bundle);
        // If the activity is null or is not a MainActivity, the exception is swallowed and nothing
        // opens.
        try {
            ((MainActivity) this.owner.getActivity()).addFragment(storeInfoFragment);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onNoticeClicked(String message) {
        // The activity is cast to BaseActivity without a null check.
        DialogHelper.showSurfaceDialog((BaseActivity) this.owner.getActivity(), message);
    }
}
