/*
 * Handles the add button on the item detail screen. Each click logs an analytics event. A click
 * then adds the item only when the fragment's position is negative, no add animation is running,
 * and OrderUtil.checkMaxItems allows one more item. In that case it copies OrderUtil.editingItem
 * into OrderUtil.selectedItems, shows a snackbar and starts the circle animation. The fragment's
 * isBusy flag and a static cancel flag stay changed until the animation's end callback resets
 * them, so clicks made during the animation add nothing.
 */
package o;

import common.AnalyticsEvents;
import common.AnimationEndListener;
import common.AppConfig;
import common.MainButtonCallback;

import common.Reflect;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.jaldara.ph.R;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.util.OrderUtil;

import internal.CartItem;

final class AddItemClickListener implements MainButtonCallback {
    final OrderItemDetailFragment owner;

    AddItemClickListener(OrderItemDetailFragment owner) {
        this.owner = owner;
    }

    /**
     * Adds the current item to the cart and plays the add animation.
     */
    @Override
    public final void onButtonClick() {
        try {
            String eventName = AnalyticsEvents.addItemEvent;
            String itemName = AnalyticsEvents.addItemName;
            boolean enabled = AppConfig.trackDebug;
            Bundle bundle = new Bundle();
            bundle.putString("item_name", itemName);
            GlobalClass.getInstance().analytics.logEvent(eventName, bundle);
            // Any failed condition leaves the click with only the analytics event logged. The
            // argument 1 asks whether one more item still fits.
            if (this.owner.position < 0 && !this.owner.isBusy && OrderUtil.checkMaxItems((MainActivity) this.owner.getActivity(), 1)) {
                // Set to true for the length of the animation, and set back to false in
                // onAnimationEnd.
                this.owner.isBusy = true;
                String image = OrderUtil.editingItem.itemResult.getData().getThumbnail();
                String label = OrderUtil.editingItem.type;
                // The localized text's %s placeholder is filled with the item name by plain string
                // replacement.
                String message = this.owner.getString(R.string.order_item_detail_one_item_added).replace("%s", OrderUtil.editingItem.name);
                // Clears a static flag on a reflectively loaded class until the animation completes
                ((Class) Reflect.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 32, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11, (char) (15001 - KeyEvent.keyCodeFromString("")))).getField("cancel").setBoolean(null, false);
                this.owner.updatePayEdited();
                // The Gson round trip builds a separate CartItem, so later changes to
                // editingItem do not reach the cart entry.
                String json = new Gson().toJson(OrderUtil.editingItem);
                CartItem result = new Gson().fromJson(json, CartItem.class);
                ((MainActivity) this.owner.getActivity()).showSnackBar(message);
                OrderUtil.selectedItems.add(result);
                final AddItemClickListener self = this;
                ((MainActivity) this.owner.getActivity()).showCircleAnimation(image, this.owner.iconBitmap, label, new AnimationEndListener() {

                    @Override
                    public final void onAnimationEnd() {
                        try {
                            // The overlay may be absent, so it is hidden only when present. isBusy
                            // is cleared afterwards so the next click can add again.
                            if (((MainActivity) self.owner.getActivity()).overlayView != null) {
                                ((MainActivity) self.owner.getActivity()).overlayView.setVisibility(View.GONE);
                            }
                            self.owner.isBusy = false;
                            ((Class) Reflect.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 32, 11 - KeyEvent.normalizeMetaState(0), (char) (15001 - TextUtils.getOffsetBefore("", 0)))).getField("cancel").setBoolean(null, true);
                        } catch (java.lang.Throwable th) {
                            // Rethrows the Throwable unchanged, checked exceptions included,
                            // rather than wrapping it.
                            throw AddItemClickListener.sneakyThrow(th);
                        }
                    }

                });
            }
        } catch (java.lang.Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to the inferred type parameter lets a checked Throwable leave methods
     * that declare none. The RuntimeException return type lets callers write throw
     * sneakyThrow(th), though the method never returns normally.
     */
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
