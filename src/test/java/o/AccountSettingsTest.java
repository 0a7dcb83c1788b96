/*
 * Checks the settings screen against the stub back end. setUp starts the back end, signs the demo
 * member in and asserts that opening the screen stops inside SettingsFragment; it then binds a
 * second instance that each test drives directly. Each test calls the client itself, hands the
 * reply to the screen's callback and asserts where that callback stops. tearDown clears the shared
 * logged-in flag and stops the back end, so every test begins from the same static state.
 */
package o;

import static o.AccountSignInTest.bind;
import static o.AccountSignInTest.run;
import static o.AccountSignInTest.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Settings: the screen stops at its hidden toolbar; its notification switch and its sign-out go
 * through the app's client, and their callbacks stop where they keep the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountSettingsTest {
    private MainActivity activity;
    private SettingsFragment screen;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        activity = AppHost.mainActivity();
        assertTrue(AppHost.signIn("Passw0rd").success);
        GlobalClass.isLoggedIn = true;
        // Opening a real instance only proves where it stops; the instance bound below is the one
        // whose callbacks the tests drive.
        assertTrue(stoppedIn(AppHost.open(activity, new SettingsFragment()), SettingsFragment.class));
        screen = new SettingsFragment();
        bind(activity, screen);
    }

    @After
    public void tearDown() {
        GlobalClass.isLoggedIn = false;
        AppHost.stopBackend();
    }

    @Test
    public void notificationSwitchIsAcceptedAndTheScreenStopsWhereItKeepsTheSetting() throws Exception {
        ApiResult saved = AppHost.call(callback -> AppHost.api().updateNotification(false, callback));
        assertTrue(saved.message, saved.success);
        assertTrue(stoppedIn(run(() -> new SettingsFragmentNotificationCallback(screen, false).onResult(saved)),
                SettingsFragmentNotificationCallback.class));
    }

    @Test
    public void signOutDropsTheMembersTokenForTheAppsOwn() throws Exception {
        // Kept so that the token the app receives after sign-out can be compared with the member's
        // own.
        String member = GlobalClass.accessToken;
        assertTrue(stoppedIn(run(() -> SettingsFragment.signOut(screen)), NetworkChecker.class));

        // What sign-out does after its network check.
        AppHost.api().reset();
        // The client's reset must leave the shared access token null before the app asks for its
        // own token.
        assertNull(GlobalClass.accessToken);
        // Same dispatch as AccountSignInTest.signIn, but with code 12 and an empty email and
        // password, both in the array and as the last argument; the reply is cast to
        // SignInResponse.
        SignInResponse app = (SignInResponse) AppHost.call(callback -> ApiManager.dispatch(
                new Object[]{AppHost.api(), 12, "", "", callback}, -1623343662, 1623343663, 12));
        assertTrue(app.message, app.success);
        assertTrue(!member.equals(app.data.getAccessToken()));
        assertTrue(stoppedIn(run(() -> new SettingsFragmentSignOutCallback(screen).onResult(app)),
                SettingsFragmentSignOutCallback.class));
        // Because the sign-out callback stopped, the shared token is still null, as reset left it.
        assertEquals(null, GlobalClass.accessToken);
    }
}
