/*
 * Drives the app's API client against the stub back end, one test per area: account, pay, order,
 * stores and home. The back end starts once for the whole class and stops after it, so state from
 * one test can carry into later ones. Tests that need a member sign in first. Each call goes
 * through AppHost.call, and the reply is cast to that area's response type before its fields are
 * checked.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.CustomerInfoResponse;

import com.google.gson.JsonObject;
import com.jaldara.revamp.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/**
 * Each area's call goes through the app's own client to the stub back end, and its reply comes back
 * through the app's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiManagerTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppHost.stopBackend();
    }

    /**
     * Fails at once with the server's message if sign-in is refused, so a later failure in the
     * test cannot hide a refused sign-in.
     */
    private static void signIn(String password) throws InterruptedException {
        SignInResponse token = AppHost.signIn(password);
        assertTrue(token.message, token.success);
    }

    @Test
    public void accountSignsInAndReadsTheMember() throws Exception {
        signIn("Passw0rd");
        CustomerInfoResponse member = (CustomerInfoResponse) AppHost.call(callback -> AppHost.api().getCustomerInfo(callback));
        assertTrue(member.success);
        assertEquals("demo@example.com", member.result.getData().email);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        SignInResponse token = AppHost.signIn("wrong");
        assertFalse(token.success);
        assertNotNull(token.message);
    }

    @Test
    public void payReadsTheCardsBalance() throws Exception {
        signIn("Passw0rd");
        // The card is read through ApiManager.dispatch rather than a named client method; the
        // array carries the client, the card number and the callback.
        CardDetailResponse card = (CardDetailResponse) AppHost.call(callback -> ApiManager.dispatch(
                new Object[]{AppHost.api(), "7000000000000001", callback}, -1456138104, 1456138116, 0));
        assertTrue(card.message, card.success);
        assertEquals("7000000000000001", card.cardNumber);
        // The stub card's balance is expected to be exactly 500.0, hence a delta of 0.
        assertEquals(500.0, card.result.getData().balance, 0);
    }

    @Test
    public void orderReadsAStoresMenuCategories() throws Exception {
        MenuCategoryResult menu = (MenuCategoryResult) AppHost.call(callback -> AppHost.api().fetchOrderMenuCategory("MKT01", callback));
        assertTrue(menu.message, menu.success);
        assertFalse(menu.result.getData().getDrinks().isEmpty());
    }

    @Test
    public void unknownStoreHasNoMenu() throws Exception {
        // An unknown store code comes back as success false with a message, not as an exception.
        MenuCategoryResult menu = (MenuCategoryResult) AppHost.call(callback -> AppHost.api().fetchOrderMenuCategory("NONE", callback));
        assertFalse(menu.success);
        assertNotNull(menu.message);
    }

    @Test
    public void storesGetTheTravelTime() throws Exception {
        // Origin and destination are latitude and longitude pairs, with the travel mode last; only
        // a positive duration is checked, not its exact value.
        DirectionsResponse route = (DirectionsResponse) AppHost.call(callback -> AppHost.api().getDirections(14.5547, 121.0244, 14.5512, 121.0499, "driving", callback));
        assertTrue(route.success);
        assertTrue(route.result.getDuration().getValue() > 0);
    }

    @Test
    public void homeReadsTheMembersDashboard() throws Exception {
        signIn("Passw0rd");
        ProtobufIntEncoding home = (ProtobufIntEncoding) AppHost.call(callback -> AppHost.api().loadHomeFeed(callback));
        assertTrue(home.message, home.success);
        assertNotNull(home.result.getData().message);
    }

    /**
     * Passes as long as analyzeResponse does not throw on a Response that Response.success builds
     * locally; nothing else is asserted.
     */
    @Test
    public void aReplyThatDidNotComeOverTheNetworkIsAnalysedToo() {
        // As one served from a cache, this reply has no network response.
        ApiGuardSupport.analyzeResponse(Response.success(new JsonObject()));
    }
}
