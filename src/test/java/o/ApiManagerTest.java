package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.CustomerInfoResponse;
import app.HomeDashboardResponse;

import com.jaldara.revamp.GlobalClass;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.StubBackend;

/**
 * Each area's call goes through the app's own client to the stub back end, and its reply comes back
 * through the app's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiManagerTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        int port = StubBackend.start(0);
        System.setProperty("api.base_url", "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopBackend() {
        StubBackend.stop();
    }

    private static ApiResult call(Consumer<ApiCallback> operation) throws InterruptedException {
        AtomicReference<ApiResult> reply = new AtomicReference<>();
        operation.accept(reply::set);
        for (int i = 0; i < 500 && reply.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no reply", reply.get());
        return reply.get();
    }

    private static ApiManager api() {
        return ApiManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void signIn(String password) throws InterruptedException {
        SignInResponse token = (SignInResponse) call(callback -> ApiManager.dispatch(
                new Object[]{api(), 11, "demo@example.com", password, callback}, -1623343662, 1623343663, 11));
        assertTrue(token.message, token.success);
        GlobalClass.accessToken = token.data.getAccessToken();
        GlobalClass.tokenType = token.data.getTokenType();
    }

    @Test
    public void accountSignsInAndReadsTheMember() throws Exception {
        signIn("Passw0rd");
        CustomerInfoResponse member = (CustomerInfoResponse) call(callback -> api().getCustomerInfo(callback));
        assertTrue(member.success);
        assertEquals("demo@example.com", member.result.getData().email);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        SignInResponse token = (SignInResponse) call(callback -> ApiManager.dispatch(
                new Object[]{api(), 11, "demo@example.com", "wrong", callback}, -1623343662, 1623343663, 11));
        assertFalse(token.success);
        assertNotNull(token.message);
    }

    @Test
    public void payReadsTheCardsBalance() throws Exception {
        signIn("Passw0rd");
        CardDetailResponse card = (CardDetailResponse) call(callback -> ApiManager.dispatch(
                new Object[]{api(), "7000000000000001", callback}, -1456138104, 1456138116, 0));
        assertTrue(card.message, card.success);
        assertEquals("7000000000000001", card.cardNumber);
        assertEquals(500.0, card.result.getData().balance, 0);
    }

    @Test
    public void orderReadsAStoresMenuCategories() throws Exception {
        MenuCategoryResult menu = (MenuCategoryResult) call(callback -> api().fetchOrderMenuCategory("MKT01", callback));
        assertTrue(menu.message, menu.success);
        assertFalse(menu.result.getData().getDrinks().isEmpty());
    }

    @Test
    public void unknownStoreHasNoMenu() throws Exception {
        MenuCategoryResult menu = (MenuCategoryResult) call(callback -> api().fetchOrderMenuCategory("NONE", callback));
        assertFalse(menu.success);
        assertNotNull(menu.message);
    }

    @Test
    public void storesGetTheTravelTime() throws Exception {
        DirectionsResponse route = (DirectionsResponse) call(callback -> api().getDirections(14.5547, 121.0244, 14.5512, 121.0499, "driving", callback));
        assertTrue(route.success);
        assertTrue(route.result.getDuration().getValue() > 0);
    }

    @Test
    public void homeReadsTheMembersDashboard() throws Exception {
        signIn("Passw0rd");
        HomeDashboardResponse home = (HomeDashboardResponse) call(callback -> api().loadHomeFeed(callback));
        assertTrue(home.message, home.success);
        assertNotNull(home.result.getData().message);
    }
}
