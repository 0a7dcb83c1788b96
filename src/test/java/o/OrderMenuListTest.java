/*
 * Exercises three order screens against the test backend, each test starting from a latte opened
 * by OrderItemTest.orderLatte with an empty cart and no chosen benefits. The reward test gets
 * rewards from validateOrder and passes them as JSON to RewardSelectionFragment. It lays the list
 * out by hand, ticks the first row and follows continue into OrderConfirmFragment, whose arguments
 * carry the priced order. The add-button test checks that the detail screen stops before the cart
 * grows. The search test runs the adapter's Filter and waits on the main looper for its
 * empty-state callback.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.item.Menu;
import com.jaldara.revamp.net.result.DrinksResult;
import com.jaldara.revamp.net.result.FoodResult;
import com.jaldara.revamp.net.result.OrderRewardResult;
import com.jaldara.revamp.util.OrderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The order's reward selection, the detail screen's add button and the menu search of the browse lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderMenuListTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        AppHost.signIn("Passw0rd");
        OrderUtil.selectedItems = new ArrayList<>();
        OrderUtil.selectedBenefitIds = new ArrayList<>();
        activity = AppHost.mainActivity();
        // Sets OrderUtil.editingItem and OrderUtil.storeInfo, which the tests below read.
        OrderItemTest.orderLatte(activity);
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    /**
     * The screen reads its rewards from the List argument as a JSON array, so later changes to the
     * rewards objects do not reach a screen already built.
     */
    private static RewardSelectionFragment rewardsScreen(List<OrderRewardResult.OrderRewardItem> rewards) {
        Bundle bundle = new Bundle();
        bundle.putString("List", new Gson().toJson(rewards));
        RewardSelectionFragment screen = new RewardSelectionFragment();
        screen.setArguments(bundle);
        return screen;
    }

    /** The pass that the window gives the list once it shows. */
    private static void layOut(View view) {
        // A RecyclerView adds and binds its row views during layout; without this exact 1080 by
        // 1920 pass, getChildAt(0) would find no row to tick.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void rewardRowsStopAtTheirHiddenDatePatternAndTheTickedRewardIsKeptAndDiscountsTheOrder() throws Exception {
        OrderUtil.editingItem.quantity = 1;
        OrderUtil.selectedItems.add(OrderUtil.editingItem);
        OrderValidateRequest validate = new OrderValidateRequest();
        validate.branchCode = OrderUtil.storeInfo.getBranchCode();
        validate.items = OrderUtil.selectedItems;
        OrderValidateResponse offer = (OrderValidateResponse) AppHost.call(callback -> AppHost.api().validateOrder(validate, callback));
        ArrayList<OrderRewardResult.OrderRewardItem> rewards = offer.result.getData().getRewards();
        // The offer must ask for a selection, or the reward screen would not be part of the real
        // flow.
        assertTrue(offer.result.getData().isDisplaySelection());
        // The rows bind as the window lays the list out.
        assertTrue(OrderItemTest.stoppedIn(AppHost.open(activity, rewardsScreen(rewards)), OrderRewardsAdapter.class));

        // A reward without an expiry date binds whole: its box ticks it, and continue prices the cart with it.
        for (OrderRewardResult.OrderRewardItem reward : rewards) {
            // Clearing every expiry date removes the field the rows stop on, so the next open
            // binds completely and returns null.
            reward.setExpiryDate("");
        }
        RewardSelectionFragment screen = rewardsScreen(rewards);
        assertEquals(null, AppHost.open(activity, screen));
        RecyclerView list = (RecyclerView) screen.getView();
        layOut(list);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.cb_select)).performClick();
        try {
            screen.getMainButtonCallback().onButtonClick();
            // Up to 300 rounds of idling until the reward screen is no longer in the container;
            // the confirm screen's stop ends the loop through the catch below. If no stop comes,
            // the catch is skipped and the checks still run.
            for (int i = 0; i < 300 && activity.getSupportFragmentManager().findFragmentById(R.id.rl_fragment_container) == screen; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (RuntimeException confirmStop) {
            assertTrue(OrderItemTest.stoppedIn(confirmStop, OrderConfirmFragment.class));
        }
        String id = rewards.get(0).getCustomerBenefitID();
        // Exactly the ticked reward's id is kept, with nothing left from an earlier selection
        // because setUp cleared the list.
        assertEquals(List.of(id), OrderUtil.selectedBenefitIds);
        Fragment confirm = null;
        // The last OrderConfirmFragment found is used; none found leaves confirm null, and the
        // next line throws.
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (shown instanceof OrderConfirmFragment) {
                confirm = shown;
            }
        }
        // The priced order arrives as JSON in the Result argument; its data object holds the
        // totals.
        JsonObject priced = new Gson().fromJson(confirm.getArguments().getString("Result"), JsonObject.class).getAsJsonObject("data");
        // The reward pays for the cart's one latte.
        assertTrue(OrderUtil.calculateTotalPrice() > 0);
        // The cart still has a positive price while the validated total is 0, so the discount is
        // applied on the server's answer and not in the local cart.
        assertEquals(0, priced.get("totalAmount").getAsDouble(), 0);

        // The kept choice is ticked again when the rewards are offered anew.
        rewards.get(0).setSelect(false);
        // Building the adapter is enough to re-tick a reward whose id is in
        // OrderUtil.selectedBenefitIds; the adapter itself is not kept.
        new OrderRewardsAdapter(activity, rewards);
        assertTrue(rewards.get(0).isSelect());
    }

    @Test
    public void theDetailScreensAddButtonStopsAtItsHiddenFlagBeforeTheCartChanges() {
        OrderItemDetailFragment screen = new OrderItemDetailFragment();
        java.lang.Throwable stop = null;
        try {
            activity.addFragment(screen);
            activity.getSupportFragmentManager().executePendingTransactions();
        } catch (RuntimeException e) {
            stop = e;
        }
        assertTrue(OrderItemTest.stoppedIn(stop, OrderItemDetailFragment.class));
        // The new item's position, as the screen's arguments give it once past its stop.
        screen.position = -1;
        java.lang.Throwable addStop = null;
        try {
            screen.getMainButtonCallback().onButtonClick();
        } catch (RuntimeException e) {
            addStop = e;
        }
        assertTrue(OrderItemTest.stoppedIn(addStop, AddItemClickListener.class));
        // The cart is still empty, so the add listener stopped before adding anything.
        assertEquals(0, OrderUtil.selectedItems.size());
    }

    @Test
    public void theBrowseListsSearchMatchesDrinkAndFoodNamesOnly() throws Exception {
        // The drink's name has surrounding spaces, so the match cannot depend on the name being
        // trimmed.
        DrinksResult.Drink drink = new Gson().fromJson("{\"name\":\" Caffe Latte \"}", DrinksResult.Drink.class);
        FoodResult.Food food = new Gson().fromJson("{\"name\":\"Latte Cake\"}", FoodResult.Food.class);
        // A bare Menu is neither a drink nor a food; the expected result leaves it out although
        // the filter has no name to test on it.
        ArrayList<Menu> menus = new ArrayList<>(List.of(drink, food, new Menu()));
        AtomicReference<Boolean> found = new AtomicReference<>();
        OrderSearchFragment.SearchAdapter results = new OrderSearchFragment.SearchAdapter(activity, 1, null, menus, new OrderSearchFragment.SearchAdapter.Callback() {
            public void onMenuClick(Menu item) {
            }

            public void onItemClick(com.jaldara.revamp.net.result.OrderMenuResult.Item item) {
            }

            public void onEmptyStateChanged(boolean hasResults) {
                found.set(hasResults);
            }
        });
        results.getFilter().filter("LATTE");
        // Android's Filter works on a worker thread and posts its result to the main looper, so
        // each round sleeps first and then idles until the callback has set found.
        for (int i = 0; i < 300 && found.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.TRUE, found.get());
        // Both names contain latte in another case, and list order follows the input order.
        assertEquals(List.of(drink, food), results.filteredMenus);
    }
}
