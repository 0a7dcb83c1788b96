package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.CustomerInfoResponse;

import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.GlobalClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * A call with an expired or unknown token gets HTTP 401 from the stub back end; TokenRefresher
 * queues it and stops at the hidden step that would start the refresh. The refresh and the replay
 * then run as that step and TokenRefresher would run them (keeping the new token stops before the
 * replay).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TokenRefreshTest {
    private final AtomicReference<ApiResult> reply = new AtomicReference<>();
    private List<ApiRequest> waiting;
    private final List<java.lang.String> stops = new ArrayList<>();

    @Before
    public void signInWithATokenThatHasExpired() throws Exception {
        AppHost.startBackend();
        System.setProperty("stub.backend.tokenSeconds", "0");
        assertTrue(AppHost.signIn("Passw0rd").success);
        System.clearProperty("stub.backend.tokenSeconds");
        waiting = ReflectionHelpers.getStaticField(TokenRefresher.class, "isWrapperType");
    }

    @After
    public void reset() {
        AppHost.stopBackend();
        waiting.clear();
        ReflectionHelpers.setStaticField(TokenRefresher.class, "dispatchDisplayHint", false);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (ArrayIndexOutOfBoundsException stop) {
                assertTrue(AppHost.stoppedAtHiddenString(stop));
                stops.add(stop.getStackTrace()[1].getMethodName());
            }
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void expiredTokenIsQueuedRefreshedAtTheBackEndAndTheCallRetriedWithTheNewToken() throws Exception {
        java.lang.String expired = GlobalClass.accessToken;
        AppHost.api().getCustomerInfo(reply::set);
        await(() -> waiting.size() == 1);
        assertNull("a 401 is not delivered", reply.get());
        assertEquals(Arrays.asList("handleResponseCode"), stops);

        AppHost.api().refreshToken();
        await(() -> stops.size() == 2);
        // The new token is taken; keeping it stops before the replay.
        assertEquals("dispatchDisplayHint", stops.get(1));
        assertNotEquals(expired, GlobalClass.accessToken);
        assertEquals("Bearer", GlobalClass.tokenType);

        ApiRequest call = waiting.get(0);
        call.call.clone().enqueue((retrofit2.Callback<com.google.gson.JsonElement>) call);
        await(() -> reply.get() != null);
        assertTrue(reply.get().success);
        assertEquals("demo@example.com", ((CustomerInfoResponse) reply.get()).result.getData().email);
    }

    @Test
    public void unknownTokenIsRefusedAndTheQueuedCallsAreDropped() throws Exception {
        GlobalClass.accessToken = "not-a-token";
        AppHost.api().getCustomerInfo(reply::set);
        await(() -> waiting.size() == 1);

        AppHost.api().refreshToken();
        await(() -> waiting.isEmpty());
        assertNull(reply.get());
        assertEquals("not-a-token", GlobalClass.accessToken);
    }
}
