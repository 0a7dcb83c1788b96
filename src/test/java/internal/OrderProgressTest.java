/*
 * Places one paid in-store order in setup and checks what follows it. Setup signs in, builds a
 * latte through OrderItemTest, sets its quantity to 1, reads the member's cards and submits the
 * order with the first card and the selected store's branch code, keeping the order number. One
 * test opens the order detail, which throws in the network check, then reads the order and changes
 * its pickup method through the API. The other reads the transactions and opens the e-receipt
 * screen with the first receipt passed as JSON.
 */
package internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.TransactionHistoryDetailsFragment;

import com.google.gson.Gson;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.EReceiptListResult;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

import o.CardListRequest;
import o.CardListResponse;
import o.ChangePickupMethodRequest;
import o.OrderItemTest;
import o.OrderStatusResponse;
import o.OrderSubmitRequest;
import o.TransactionListApiResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A paid order afterwards: its progress, its pickup method changed and its e-receipt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderProgressTest {
    private MainActivity activity;
    private String orderNo;

    @Before
    public void placeAnOrder() throws Exception {
        AppHost.startBackend();
        AppHost.signIn("Passw0rd");
        // selectedItems is static. A new list keeps items from earlier tests out of this order.
        OrderUtil.selectedItems = new ArrayList<>();
        activity = AppHost.mainActivity();
        OrderItemTest.orderLatte(activity);
        // orderLatte leaves the item in OrderUtil.editingItem. With quantity 1, the order holds
        // exactly one latte.
        OrderUtil.editingItem.quantity = 1;
        OrderUtil.selectedItems.add(OrderUtil.editingItem);
        CardListResponse cards = (CardListResponse) AppHost.call(callback -> AppHost.api().getCardList(new CardListRequest(), callback));
        OrderSubmitRequest request = new OrderSubmitRequest();
        request.branchCode = OrderUtil.storeInfo.getBranchCode();
        // The first card in the member's list pays. An empty list would throw here.
        request.cardNumber = cards.result.getData().get(0).getCardNumber();
        request.orderItems = OrderUtil.selectedItems;
        request.pickUpMethod = OrderUtil.OrderPickUpMethod.InStore.name();
        OrderStatusResponse placed = (OrderStatusResponse) AppHost.call(callback -> AppHost.api().submitOrder(request, callback));
        // A returnCode of 0 means the order was accepted. Otherwise the back end's message is
        // shown.
        assertEquals(placed.message, 0, placed.returnCode);
        orderNo = placed.result.getData().getOrderNo();
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    @Test
    public void theOrdersProgressStopsAtTheNetworkCheckAndItsPickupMethodChanges() throws Exception {
        // The detail screen only runs once the pending transaction executes, and it throws in
        // NetworkChecker.
        OrderUtil.openOrderDetail(activity, orderNo);
        java.lang.Throwable stop = null;
        try {
            activity.getSupportFragmentManager().executePendingTransactions();
        } catch (RuntimeException e) {
            stop = e;
        }
        assertTrue(OrderItemTest.stoppedIn(stop, OrderDetailFragment.class));
        assertTrue(OrderItemTest.stoppedIn(stop, o.NetworkChecker.class));
        // The order is read straight from the API instead, and must carry the same number and a
        // non-empty display status.
        OrderStatusResponse shown = (OrderStatusResponse) AppHost.call(callback -> AppHost.api().getOrder(orderNo, callback));
        assertEquals(orderNo, shown.result.getData().getOrderNo());
        assertTrue(shown.result.getData().getDisplayOrderStatus().length() > 0);

        ChangePickupMethodRequest change = new ChangePickupMethodRequest();
        change.orderId = orderNo;
        change.pickupMethod = OrderUtil.OrderPickUpMethod.Curbside.name();
        // The change to curbside succeeds, and a fresh read reports Curbside as the latest
        // selected pickup method.
        assertTrue(AppHost.call(callback -> AppHost.api().changePickupMethod(change, callback)).success);
        OrderStatusResponse progress = (OrderStatusResponse) AppHost.call(callback -> AppHost.api().getOrder(orderNo, callback));
        assertEquals("Curbside", progress.result.getData().getLastestMOPOrderSelectedPickUpMethod().getSelectedPickUpMethod());
    }

    @Test
    public void theOrdersEReceiptStopsAtItsScreensHiddenTitle() throws Exception {
        TransactionListApiResult receipts = (TransactionListApiResult) AppHost.call(callback -> AppHost.api().getTransactions(callback));
        // The first transaction is taken as this order's receipt. Its amount of 170.0 is compared
        // within 0.001.
        EReceiptListResult.EReceiptListItem receipt = receipts.result.getData().get(0);
        assertEquals(170.0, receipt.getAmount(), 0.001);
        TransactionHistoryDetailsFragment screen = new TransactionHistoryDetailsFragment();
        Bundle args = new Bundle();
        // The receipt is passed to the screen as Gson JSON under the key Object.
        args.putString("Object", new Gson().toJson(receipt));
        screen.setArguments(args);
        assertTrue(OrderItemTest.stoppedIn(AppHost.open(activity, screen), TransactionHistoryDetailsFragment.class));
    }
}
