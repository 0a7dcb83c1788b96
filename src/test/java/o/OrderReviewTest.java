/*
 * Checks the cart review screen, store pricing and pickup-method change against a back end that
 * each test starts and stops through AppHost. setUp signs in, gives the static
 * OrderUtil.selectedItems a new list, builds the main activity and adds the latte that
 * OrderItemTest.orderLatte leaves in OrderUtil.editingItem, with quantity two, so every test
 * begins with one cart line. Each test first opens the screen and asserts where it stopped. It
 * then sends the requests that screen would send through AppHost.call, casts the result to the
 * expected response type, and compares server totals with OrderUtil.calculateTotalPrice over the
 * same cart.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.net.result.OrderItemResult;
import com.jaldara.revamp.net.result.OrderMenuStatusResult;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cart reviewed as the store bar's review button opens it, and an order's pickup method changed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderReviewTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        AppHost.signIn("Passw0rd");
        // The cart list is static, so it is replaced before the latte is added; otherwise lines
        // from an earlier test would stay in the cart and change every total.
        OrderUtil.selectedItems = new ArrayList<>();
        activity = AppHost.mainActivity();
        OrderItemTest.orderLatte(activity);
        // The quantity is set on the same object that goes into the cart, so the cart line is two
        // lattes.
        OrderUtil.editingItem.quantity = 2;
        OrderUtil.selectedItems.add(OrderUtil.editingItem);
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    @Test
    public void reviewStopsAtItsHiddenTitleBarAndTheStoreChecksAndPricesTheCart() throws Exception {
        // AppHost.open returns what stopped the screen, and stoppedIn checks that the stop was
        // raised inside OrderReviewFragment and not somewhere earlier.
        assertTrue(OrderItemTest.stoppedIn(AppHost.open(activity, new OrderReviewFragment()), OrderReviewFragment.class));

        // The menu check uses the selected store's branch code with the cart; each returned line
        // must carry status 1 for the test to pass.
        MenuStatusRequest check = new MenuStatusRequest();
        check.branchCode = OrderUtil.storeInfo.getBranchCode();
        check.items = OrderUtil.selectedItems;
        MenuStatusResponse status = (MenuStatusResponse) AppHost.call(callback -> AppHost.api().checkMenuStatus(check, callback));
        ArrayList<OrderMenuStatusResult.Item> lines = status.result.getData().getItems();
        assertTrue(status.message, status.success);
        assertTrue(lines.stream().allMatch(line -> line.getStatus() == 1));

        OrderValidateRequest validate = new OrderValidateRequest();
        validate.branchCode = check.branchCode;
        validate.items = OrderUtil.selectedItems;
        // The validation request repeats the branch and cart of the menu check; a code of 0 is the
        // accepted answer, and the message is shown if it differs.
        OrderValidateResponse valid = (OrderValidateResponse) AppHost.call(callback -> AppHost.api().validateOrder(validate, callback));
        assertEquals(valid.message, 0, valid.code);

        OrderCalculateRequest request = new OrderCalculateRequest();
        request.branchCode = check.branchCode;
        request.items = OrderUtil.selectedItems;
        // An empty rewards list asks for the plain total with no rewards applied.
        request.rewards = new ArrayList<>();
        OrderCalculateResponse total = (OrderCalculateResponse) AppHost.call(callback -> AppHost.api().calculateOrder(request, callback));
        assertEquals(total.message, 0, total.returnCode);
        // Two lattes at 170 each give 340, and the store's total must equal the app's own sum.
        assertEquals(340.0, OrderUtil.calculateTotalPrice(), 0);
        assertEquals(OrderUtil.calculateTotalPrice(), total.result.getData().getTotalAmount(), 0);

        // Reusing the request with no items shows that an empty cart is not a transport failure:
        // success stays true, and the refusal shows only in returnCode 1.
        request.items = new ArrayList<>();
        OrderCalculateResponse empty = (OrderCalculateResponse) AppHost.call(callback -> AppHost.api().calculateOrder(request, callback));
        assertTrue(empty.success);
        assertEquals(1, empty.returnCode);
    }

    @Test
    public void theStoreChargesWhatTheCartShowsForTheChosenSizeFreeCondimentsAndFoodCondiments() throws Exception {
        // The latte once, as a venti with oat milk, which the app does not charge for.
        internal.CartItem latte = OrderUtil.selectedItems.get(0);
        // The quantity drops back to one so the expected total counts a single latte.
        latte.quantity = 1;
        OrderItemResult.OrderItemDetailResult drink = latte.itemResult.getData();
        for (OrderItemResult.Size size : drink.getSizeList()) {
            // Every size is visited so that only the size typed "V" ends up selected and the size
            // chosen by setUp is cleared.
            size.setCustomSelected("V".equals(size.getSizeType()));
        }
        drink.setSizeEdited(true);
        drink.getDrinkCondiments().get(0).setCustomSelected(true);
        // Two croissants with jam, which is charged once a line.
        OrderItemTest.order(activity, "G2");
        internal.CartItem croissant = OrderUtil.editingItem;
        croissant.quantity = 2;
        // Selecting the first paid condiment adds its price once for the line, not once per
        // croissant.
        croissant.itemResult.getData().getPaidCondiments().get(0).setSelected(true);
        OrderUtil.selectedItems.add(croissant);
        // The expected sum is 190 for the venti latte, plus 2 × 95 for the croissants, plus 20 for
        // the jam, which comes to 400.
        assertEquals(190.0 + 2 * 95.0 + 20.0, OrderUtil.calculateTotalPrice(), 0);

        OrderCalculateRequest request = new OrderCalculateRequest();
        request.branchCode = OrderUtil.storeInfo.getBranchCode();
        request.items = OrderUtil.selectedItems;
        request.rewards = new ArrayList<>();
        OrderCalculateResponse total = (OrderCalculateResponse) AppHost.call(callback -> AppHost.api().calculateOrder(request, callback));
        assertEquals(total.message, 0, total.returnCode);
        // The store must price the venti size, the free condiment and the paid food condiment
        // exactly as the app does.
        assertEquals(OrderUtil.calculateTotalPrice(), total.result.getData().getTotalAmount(), 0);
    }

    @Test
    public void changingThePickupMethodStopsAtTheDialogsHiddenOptionsAndItsConfirmMovesTheOrder() throws Exception {
        // The order is paid with the first card on the member's card list.
        CardListResponse cards = (CardListResponse) AppHost.call(callback -> AppHost.api().getCardList(new CardListRequest(), callback));
        OrderSubmitRequest submit = new OrderSubmitRequest();
        submit.branchCode = OrderUtil.storeInfo.getBranchCode();
        submit.cardNumber = cards.result.getData().get(0).getCardNumber();
        submit.orderItems = OrderUtil.selectedItems;
        // Pickup methods travel as the enum constant's name, so the order starts as InStore.
        submit.pickUpMethod = OrderUtil.OrderPickUpMethod.InStore.name();
        OrderStatusResponse placed = (OrderStatusResponse) AppHost.call(callback -> AppHost.api().submitOrder(submit, callback));
        String orderNo = placed.result.getData().getOrderNo();

        ChangePickupMethodDialog dialog = new ChangePickupMethodDialog();
        dialog.presenter = new PickupPointSelection();
        dialog.presenter.store = OrderUtil.storeInfo;
        dialog.presenter.orderId = orderNo;
        // The presenter gets the placed order's current pickup selection, which the dialog shows
        // when it opens.
        dialog.presenter.order = placed.result.getData().getLastestMOPOrderSelectedPickUpMethod();
        java.lang.Throwable stop = null;
        try {
            dialog.show(activity.getSupportFragmentManager(), "dialog");
            // Idling the main looper runs the dialog's setup; the exception it raises there is
            // caught and checked to come from inside ChangePickupMethodDialog.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            stop = e;
        }
        assertTrue(OrderItemTest.stoppedIn(stop, ChangePickupMethodDialog.class));

        ChangePickupMethodRequest change = new ChangePickupMethodRequest();
        change.orderId = orderNo;
        change.pickupMethod = OrderUtil.OrderPickUpMethod.Curbside.name();
        // After the change succeeds, the order is read back so the test checks the stored pickup
        // method and not just the call's answer.
        assertTrue(AppHost.call(callback -> AppHost.api().changePickupMethod(change, callback)).success);
        OrderStatusResponse moved = (OrderStatusResponse) AppHost.call(callback -> AppHost.api().getOrder(orderNo, callback));
        assertEquals("Curbside", moved.result.getData().getLastestMOPOrderSelectedPickUpMethod().getSelectedPickUpMethod());

        // An order number the back end does not know makes the same change request fail.
        change.orderId = "MOP-none";
        assertFalse(AppHost.call(callback -> AppHost.api().changePickupMethod(change, callback)).success);
    }
}
