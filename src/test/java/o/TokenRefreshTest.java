/*
 * Signs in against the stub back end with a token that has already expired, so each API call is
 * answered with HTTP 401 and lands in TokenRefresher's static waitingRequests list. The await
 * helper runs the main looper until a condition holds and records each hidden-step stop it meets.
 * The first test maps every KEEP_TOKEN key in Reflect.methodCache to keep, calls refreshToken and
 * waits for both callbacks. The second refreshes an unknown token and expects the queue to be
 * dropped with nothing delivered. reset undoes the shared static state between tests.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.CustomerInfoResponse;

import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.GlobalClass;

import common.Reflect;

import java.lang.reflect.Method;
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
 * queues it and stops at the hidden step that would start the refresh. The refresh then runs as that
 * step would run it; keeping the new token goes through hidden methods, for which a test stands in,
 * and TokenRefresher resends each queued call through its own operation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TokenRefreshTest {
    private final AtomicReference<ApiResult> reply = new AtomicReference<>();
    private List<ApiRequest> waiting;
    private final List<java.lang.String> stops = new ArrayList<>();
    private static final int[] KEEP_TOKEN = {-1876928205, 2050161166, -2013599498};

    @Before
    public void signInWithATokenThatHasExpired() throws Exception {
        AppHost.startBackend();
        // With tokenSeconds 0 the back end sets the token's expiry to its issue time, and a token
        // counts only while its expiry is later than now, so the first call with it is refused.
        // Clearing the property right after sign-in lets a later refresh issue a token with the
        // seed's lifetime.
        System.setProperty("stub.backend.tokenSeconds", "0");
        assertTrue(AppHost.signIn("Passw0rd").success);
        System.clearProperty("stub.backend.tokenSeconds");
        // The list the static field refers to, read through the same reference, so its size can be
        // awaited as calls are queued and replayed.
        waiting = ReflectionHelpers.getStaticField(TokenRefresher.class, "waitingRequests");
    }

    @After
    public void reset() {
        AppHost.stopBackend();
        waiting.clear();
        // Without resetting the queue and this flag, the next test could start with calls still
        // queued or with a refresh marked as running.
        ReflectionHelpers.setStaticField(TokenRefresher.class, "refreshing", false);
        for (int key : KEEP_TOKEN) {
            Reflect.methodCache.remove(key);
        }
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of idling the main looper and sleeping 10 ms, which gives about 5
        // seconds of sleep before the final assert fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (ArrayIndexOutOfBoundsException stop) {
                assertTrue(AppHost.stoppedAtHiddenString(stop));
                // Frame 1 is the caller of the throwing method, which is the method that reached
                // the hidden step.
                stops.add(stop.getStackTrace()[1].getMethodName());
            }
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Stands in for the hidden methods that keep the new token, so that the refresh goes on to the replay. */
    public static void keep(Context context, java.lang.String value) {
    }

    @Test
    public void expiredTokenIsQueuedRefreshedAndEachCallResentThroughItsOwnOperation() throws Exception {
        java.lang.String expired = GlobalClass.accessToken;
        AtomicReference<ApiResult> balance = new AtomicReference<>();
        AppHost.api().getCustomerInfo(reply::set);
        AppHost.api().getCardBalance("7000000000000001", balance::set);
        // Both calls are refused with 401, and waiting for two entries means both of them reached
        // the queue before anything is checked.
        await(() -> waiting.size() == 2);
        assertNull("a 401 is not delivered", reply.get());
        assertEquals(Arrays.asList("handleResponseCode", "handleResponseCode"), stops);

        Method keep = TokenRefreshTest.class.getMethod("keep", Context.class, java.lang.String.class);
        for (int key : KEEP_TOKEN) {
            Reflect.methodCache.put(key, keep);
        }
        AppHost.api().refreshToken();
        await(() -> reply.get() != null && balance.get() != null);
        assertNotEquals(expired, GlobalClass.accessToken);
        assertEquals("Bearer", GlobalClass.tokenType);
        assertTrue(waiting.isEmpty());
        assertEquals("demo@example.com", ((CustomerInfoResponse) reply.get()).result.getData().email);
        assertEquals(500.0, ((CardDetailResponse) balance.get()).result.getData().getBalance(), 0.001);
    }

    @Test
    public void unknownTokenIsRefusedAndTheQueuedCallsAreDropped() throws Exception {
        GlobalClass.accessToken = "not-a-token";
        AppHost.api().getCustomerInfo(reply::set);
        await(() -> waiting.size() == 1);

        AppHost.api().refreshToken();
        await(() -> waiting.isEmpty());
        assertNull(reply.get());
        // The back end answers a refresh for a token it does not hold with return code 2 rather
        // than a new token, so the access token stays as it was set and the queued call is
        // dropped.
        assertEquals("not-a-token", GlobalClass.accessToken);
    }
}
