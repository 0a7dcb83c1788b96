/*
 * Handles the add-ins reset button. It logs a reset analytics event, re-parses the item's stored
 * json, and swaps the rebuilt paid customization list into the live item. It then redraws the rows
 * through refreshList and passes the fragment's scroll view, coordinator and app bar to a
 * reflectively found static helper, dispatchDisplayHint.
 */
package o;

import common.AnalyticsEvents;

import common.Reflect;

import common.AppConfig;

import com.jaldara.revamp.GlobalClass;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.net.result.OrderItemResult;
import com.jaldara.revamp.net.result.OrderItemResult.PaidCustomizations;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

// Restores the paid customizations from the item's original JSON and redraws the list.
final class AddInsSaveListener implements View.OnClickListener {
    private AddInsFragment owner;

    AddInsSaveListener(AddInsFragment addInsFragment) {
        owner = addInsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The event and item names come from AnalyticsEvents constants and are sent with the item
        // name under "item_name".
        String eventName = AnalyticsEvents.resetEventName;
        String itemName = AnalyticsEvents.resetItemName;
        boolean analyticsEnabled = AppConfig.trackDebug;
        {
            Bundle params = new Bundle();
            params.putString("item_name", itemName);
            GlobalClass.getInstance().analytics.logEvent(eventName, params);
        }

        // Parsing the stored json again yields a new OrderItemResult, so the edits held in
        // itemResult are left behind.
        OrderItemResult originalResult = new Gson().fromJson(this.owner.orderItem.json, OrderItemResult.class);
        String customizationsJson = new Gson().toJson(originalResult.getData().getPaidCustomizations());
        // The TypeToken keeps the generic element type, so Gson builds PaidCustomizations objects
        // instead of generic maps.
        Type listType = new TypeToken<ArrayList<PaidCustomizations>>() {
        }.getType();
        List customizations = new Gson().fromJson(customizationsJson, listType);
        // The list is replaced before refreshList so the rebuilt rows show the restored values.
        this.owner.orderItem.itemResult.getData().setPaidCustomizations(((ArrayList) customizations));
        this.owner.refreshList();
        // The scroll reset helper is resolved reflectively and cached by key.
        try {
            // The helper Method is looked up once and cached under its fixed key, like the toolbar
            // helpers in AddInsFragment.
            Object method = Reflect.methodCache.get(-715749091);
            if (method == null) {
                method = ((Class) Reflect.loadClass(32, 11, (char) 15001)).getMethod("dispatchDisplayHint",
                        androidx.core.widget.NestedScrollView.class, androidx.coordinatorlayout.widget.CoordinatorLayout.class,
                        AppBarLayout.class);
                Reflect.methodCache.put(-715749091, method);
            }
            ((Method) method).invoke(null, this.owner.scrollView, this.owner.coordinatorLayout, this.owner.appBarLayout);
        } catch (java.lang.Throwable t) {
            java.lang.Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
