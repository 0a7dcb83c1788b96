package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.OrderHistoryResult;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Previous orders after an order is placed: the screen stops at its hidden first-name lookup once the intro binds; its history page lists the order; a dispatched order's notice opens the delivering dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderHistoryTest {

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    @Test
    public void aReorderedItemAddedAfterLeavingPreviousOrdersShowsNothing() {
        // The cart's answer (no message: added) comes after the screen was closed: nothing to show
        // it on, and no crash.
        new ReorderItemCallback(new OrderListener(new PreviousOrdersFragment()), "", "drink", "Caffe Latte").onResult("");
    }

    @Test
    public void previousOrdersListThePlacedOrder() throws Exception {
        AppHost.startBackend();
        AppHost.signIn("Passw0rd");
        OrderUtil.selectedItems = new ArrayList<>();
        MainActivity activity = AppHost.mainActivity();
        OrderItemTest.orderLatte(activity);
        OrderUtil.editingItem.quantity = 1;
        OrderUtil.selectedItems.add(OrderUtil.editingItem);
        CardListResponse cards = (CardListResponse) AppHost.call(callback -> AppHost.api().getCardList(new CardListRequest(), callback));
        OrderSubmitRequest request = new OrderSubmitRequest();
        request.branchCode = OrderUtil.storeInfo.getBranchCode();
        request.cardNumber = cards.result.getData().get(0).getCardNumber();
        request.orderItems = OrderUtil.selectedItems;
        request.pickUpMethod = OrderUtil.OrderPickUpMethod.InStore.name();
        OrderStatusResponse placed = (OrderStatusResponse) AppHost.call(callback -> AppHost.api().submitOrder(request, callback));
        assertEquals(placed.message, 0, placed.returnCode);

        PreviousOrdersFragment screen = new PreviousOrdersFragment();
        java.lang.Throwable stop = AppHost.open(activity, screen);
        // The intro the screen asks for on resume arrives on the main looper.
        for (int i = 0; i < 500 && stop == null; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            } catch (RuntimeException e) {
                stop = e;
            }
        }
        assertTrue(OrderItemTest.stoppedIn(stop, PreviousOrdersFragment.class));
        // A dispatched curbside order's notice opens the delivering dialog for its pickup method.
        new OrderListener(screen).onNoticeClicked(OrderUtil.OrderPickUpMethod.Curbside.name());
        shadowOf(Looper.getMainLooper()).idle();
        DeliveringDialogFragment notice = (DeliveringDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        TextView message = notice.getDialog().findViewById(com.jaldara.ph.R.id.tv_msg);
        assertEquals(activity.getString(com.jaldara.ph.R.string.delivering_to_curbside_msg), message.getText().toString());

        OrderHistoryRequest page = new OrderHistoryRequest();
        page.pageSize = 10;
        page.lastOrderNo = "";
        OrderHistoryResponse history = (OrderHistoryResponse) AppHost.call(callback -> AppHost.api().getOrderHistory(page, callback));
        assertTrue(history.message, history.success);
        ArrayList<OrderHistoryResult.HistoryDetail> orders = history.result.getData().getHistories();
        assertEquals(1, orders.size());
        assertEquals(placed.result.getData().getOrderNo(), orders.get(0).getOrderNo());
        assertEquals("Caffe Latte", orders.get(0).getItemList().get(0).getName());
    }
}
