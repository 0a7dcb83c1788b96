/*
 * Tests the static order rules in OrderUtil with data built from JSON by Gson, so fields are set
 * by their JSON names as they stand, such as currentDataRnage. The cart, OrderUtil.selectedItems,
 * is static and is emptied before each test, and the pricing tests fill it with CartItems wrapping
 * an item result. The store status, region, price and condiment tests need no back end. The cart
 * limit test starts the back end for the main screen, because a rejected check shows a dialog
 * there.
 */
package com.jaldara.revamp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.OrderItemResult;
import com.jaldara.revamp.net.result.OrderMenuResult;
import com.jaldara.revamp.net.result.StoreInfoResult;

import internal.CartItem;

import java.util.ArrayList;

import o.MessageDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The order rules the order screens rest on: store status, region, cart limit, prices and condiment counts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderUtilTest {
    /**
     * One Gson instance serves all tests; it builds both the cart details and the menu lists.
     */
    private static final Gson GSON = new Gson();

    @Before
    public void emptyCart() {
        // Without this reset, items added by one test would still be counted in the next.
        OrderUtil.selectedItems = new ArrayList<>();
    }

    private static CartItem item(String type, int quantity, String detail) {
        CartItem item = new CartItem();
        item.type = type;
        item.quantity = quantity;
        // The detail JSON is wrapped as the data field, which the price code reads through
        // getData().
        item.itemResult = GSON.fromJson("{\"data\":" + detail + "}", OrderItemResult.class);
        return item;
    }

    @Test
    public void aStoreTakingNoOrdersIsDisabledBeforeItIsClosed() {
        StoreInfoResult.StoreInfoObject store = GSON.fromJson("{\"enableMOP\":true,\"enableMOPPurchase\":true,\"isOpen\":true}", StoreInfoResult.StoreInfoObject.class);
        assertEquals(OrderUtil.StoreStatus.open, OrderUtil.getStoreStatus(store));
        store.isOpen = false;
        // With both flags on, only isOpen decides between open and close.
        assertEquals(OrderUtil.StoreStatus.close, OrderUtil.getStoreStatus(store));
        store.setEnableMOPPurchase(false);
        // Turning either flag off gives disable even while the store is closed, so disable is
        // checked before close.
        assertEquals(OrderUtil.StoreStatus.disable, OrderUtil.getStoreStatus(store));
        store.setEnableMOPPurchase(true);
        store.setEnableMOP(false);
        assertEquals(OrderUtil.StoreStatus.disable, OrderUtil.getStoreStatus(store));
    }

    @Test
    public void theRegionKeepsItsOwnAndSharedItems() {
        ArrayList<OrderMenuResult.Item> items = GSON.fromJson("[{\"id\":\"a\",\"region\":1},{\"id\":\"b\",\"region\":2},{\"id\":\"c\",\"region\":3}]",
                new TypeToken<ArrayList<OrderMenuResult.Item>>() {}.getType());
        // From regions 1, 2 and 3, the item of region 2 is dropped and the other two keep their
        // order.
        ArrayList<OrderMenuResult.Item> kept = OrderUtil.filterItemsByRegion(items);
        assertEquals(2, kept.size());
        assertEquals("a", kept.get(0).getId());
        assertEquals("c", kept.get(1).getId());
    }

    @Test
    public void theCartTakesFifteenEntriesAtMost() throws Exception {
        AppHost.startBackend();
        try {
            MainActivity activity = AppHost.mainActivity();
            for (int i = 0; i < 12; i++) {
                OrderUtil.selectedItems.add(new CartItem());
            }
            // With 12 entries, 3 more are accepted and 4 more rejected.
            assertTrue(OrderUtil.checkMaxItems(activity, 3));
            assertFalse(OrderUtil.checkMaxItems(activity, 4));
            for (int i = 0; i < 3; i++) {
                OrderUtil.selectedItems.add(new CartItem());
            }
            // With 15 entries, even adding 0 is rejected, and the rejection shows a MessageDialog
            // under the tag "dialog".
            assertFalse(OrderUtil.checkMaxItems(activity, 0));
            activity.getSupportFragmentManager().executePendingTransactions();
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("dialog") instanceof MessageDialog);
        } finally {
            AppHost.stopBackend();
        }
    }

    @Test
    public void aDrinkIsPricedBySizeAndCustomizationsAndFoodByUnitAndCondiments() {
        // The custom-selected size 190 replaces the default 150; only the selected free option 10
        // counts; the non-fixed paid option is 5 times its range 3; the fixed-price category adds
        // 7 and 4 whatever their range.
        OrderUtil.selectedItems.add(item("drink", 2, "{\"isSizeEdited\":true,\"isPayEdited\":true,"
                + "\"sizeList\":[{\"unitPrice\":150,\"isDefault\":true},{\"unitPrice\":190,\"isCustomSelected\":true}],"
                + "\"freeCustomizations\":[{\"options\":[{\"unitPrice\":10,\"isCustomSelected\":true},{\"unitPrice\":99}]}],"
                + "\"paidCustomizations\":[{\"categories\":[{\"isFixedPrice\":false,\"options\":[{\"unitPrice\":5,\"currentDataRnage\":3}]},"
                + "{\"isFixedPrice\":true,\"options\":[{\"unitPrice\":7,\"currentDataRnage\":2},{\"unitPrice\":4,\"isCustomSelected\":true}]}]}]}"));
        // (190 + 10 + 5 x 3 + 7 + 4) x 2
        assertEquals(452.0, OrderUtil.calculateTotalPrice(), 0);
        OrderUtil.selectedItems.get(0).itemResult.getData().isPayEdited = false;
        // With isPayEdited off, the paid customizations drop out: (190 + 10) x 2 = 400.
        assertEquals(400.0, OrderUtil.calculateTotalPrice(), 0);

        OrderUtil.selectedItems.clear();
        OrderUtil.selectedItems.add(item("food", 2, "{\"unitPrice\":25,\"paidCondiments\":[{\"unitPrice\":3,\"isSelected\":true},{\"unitPrice\":8,\"isSelected\":false}]}"));
        // 25 x 2 + 3 = 53: the selected condiment is added once rather than per unit, and the
        // unselected 8 is left out.
        assertEquals(53.0, OrderUtil.calculateTotalPrice(), 0);
    }

    @Test
    public void condimentsCountWhenSwitchedOnOrGivenAnAmount() {
        ArrayList<OrderItemResult.Option> condiments = GSON.fromJson("[{\"dataType\":\"bool\",\"isCustomSelected\":true},{\"dataType\":\"bool\"},"
                + "{\"dataType\":\"INT\",\"currentDataRnage\":2},{\"dataType\":\"int\",\"currentDataRnage\":0},{\"dataType\":\"text\",\"isCustomSelected\":true}]",
                new TypeToken<ArrayList<OrderItemResult.Option>>() {}.getType());
        // Only the switched-on bool and the INT with amount 2 count; the unset bool, the int with
        // 0 and the selected text option do not, and the uppercase INT still counts.
        assertEquals(2, OrderUtil.countSelectedOptions(condiments));
    }
}
