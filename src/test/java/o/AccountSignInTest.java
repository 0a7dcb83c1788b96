package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;

import java.lang.Throwable;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sign in, from the screen the app opens to the back end: the screen stops at its hidden toolbar,
 * and its button, driven on the views it bound before that stop, signs in through the app's client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountSignInTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        GlobalClass.isLoggedIn = false;
        AppHost.startBackend();
        activity = AppHost.mainActivity();
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    /** Attaches the screen to the main screen without showing it, and builds its view up to its hidden stop. */
    public static Throwable bind(MainActivity activity, Fragment screen) {
        activity.getSupportFragmentManager().beginTransaction().add(screen, null)
                .setMaxLifecycle(screen, Lifecycle.State.CREATED).commitNow();
        try {
            screen.onCreateView(activity.getLayoutInflater(), null, null);
            return null;
        } catch (RuntimeException stop) {
            return stop;
        }
    }

    /** Runs a step, then the main looper; returns where it stopped, or null. */
    public static Throwable run(Runnable step) {
        try {
            step.run();
            shadowOf(Looper.getMainLooper()).idle();
            return null;
        } catch (RuntimeException stop) {
            return stop;
        }
    }

    /** Idles the main looper until a reply sent before stops where it lands; returns that stop, or null. */
    public static Throwable awaitStop() throws InterruptedException {
        Throwable stop = null;
        for (int i = 0; i < 500 && stop == null; i++) {
            Thread.sleep(10);
            stop = run(() -> { });
        }
        return stop;
    }

    public static boolean stoppedIn(Throwable stop, Class<?> screen) {
        return AppHost.stoppedAtHiddenString(stop) && Arrays.stream(stop.getStackTrace())
                .anyMatch(frame -> frame.getClassName().equals(screen.getName()));
    }

    public static MessageDialog dialog(MainActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return (MessageDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    private SignInFragment signInScreen(String email, String password) {
        SignInFragment screen = new SignInFragment();
        assertTrue(stoppedIn(bind(activity, screen), SignInFragment.class));
        screen.emailField.setText(email);
        screen.passwordField.setText(password);
        return screen;
    }

    private static ApiResult signIn(String password) throws InterruptedException {
        return AppHost.call(callback -> ApiManager.dispatch(new Object[]{AppHost.api(), 11, "demo@example.com", password, callback},
                -1623343662, 1623343663, 11));
    }

    @Test
    public void signInStopsAtItsToolbarAndNetworkCheckAWrongPasswordShowsTheServersMessageAndTheMemberSignsIn() throws Exception {
        assertTrue(stoppedIn(AppHost.open(activity, new SignInFragment()), SignInFragment.class));
        SignInFragment screen = signInScreen("demo@example.com", "wrong");
        assertTrue(stoppedIn(run(() -> new SignInClickListener(screen).onClick(null)), NetworkChecker.class));

        // The request the button sends next, its reply read by the screen's own callback.
        ApiResult refused = signIn("wrong");
        assertEquals(null, run(() -> new SignInResultCallback(screen).onResult(refused)));
        assertEquals("The email or password is incorrect.", dialog(activity).message);

        ApiResult token = signIn("Passw0rd");
        // The member's token comes back, and the screen stops where it keeps the device id.
        assertTrue(stoppedIn(run(() -> new SignInResultCallback(screen).onResult(token)), SignInResultCallback.class));
    }

    @Test
    public void anAddressNoAccountHoldsIsOfferedPreRegistrationWhoseOkOpensItsScreen() throws Exception {
        SignInFragment screen = signInScreen("new@example.com", "Passw0rd");
        ApiResult refused = AppHost.call(callback -> ApiManager.dispatch(new Object[]{AppHost.api(), 11, "new@example.com", "Passw0rd", callback},
                -1623343662, 1623343663, 11));
        assertEquals(null, run(() -> new SignInResultCallback(screen).onResult(refused)));
        MessageDialog offer = dialog(activity);
        assertEquals(activity.getString(R.string.signup_prereg_desc), offer.message);

        // OK sends the address to pre-registration; its reply opens the pre-registration screen.
        Throwable stop = run(() -> offer.getDialog().findViewById(R.id.btn_left).performClick());
        assertTrue(stoppedIn(stop != null ? stop : awaitStop(), PreRegistrationFragment.class));
    }

    @Test
    public void anEmptyOrInvalidEmailStopsAtTheFieldsErrorBeforeTheNetworkCheck() throws Exception {
        for (String email : new String[]{"", "demo@example"}) {
            SignInFragment screen = signInScreen(email, "Passw0rd");
            Throwable stop = run(() -> new SignInClickListener(screen).onClick(null));
            assertTrue(email, stoppedIn(stop, SignInClickListener.class) && !stoppedIn(stop, NetworkChecker.class));
        }
    }
}
