package o;

import static o.AccountSignInTest.bind;
import static o.AccountSignInTest.dialog;
import static o.AccountSignInTest.run;
import static o.AccountSignInTest.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.CustomerInfoResponse;
import app.HomeFragment;
import app.SignUpResponse;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.backend.StubBackend;

/**
 * Sign up and the email verification link: the address is pre-registered, the mailed link opens
 * the main screen, which verifies it and opens sign up with the address, and sign up joins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountSignUpTest {
    private static final String EMAIL = "new@example.com";

    @Before
    public void setUp() throws Exception {
        GlobalClass.isLoggedIn = false;
        AppHost.startBackend();
    }

    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    /** Pre-registers the address through the client; returns the reply. */
    private static ApiResult preRegister() throws InterruptedException {
        ApiResult sent = AppHost.call(callback -> AppHost.api().preRegister(EMAIL, callback));
        assertTrue(sent.message, sent.success);
        return sent;
    }

    /** The token that the link mailed to the address carries. */
    private static String mailedToken() {
        String mail = StubBackend.lastMail(EMAIL);
        return mail.substring(mail.lastIndexOf(' ') + 1);
    }

    /**
     * Opens the main screen with the mailed link as AppHost.mainActivity (called before) opens it:
     * once created, its two replies land, the update data's at its hidden stop (README "Start") and
     * the link's, which adds sign up or shows its error; then it starts, its home tab stops and is
     * taken off, and it resumes. Returns what stopped the screens after the home tab, or null.
     */
    private static Throwable openLink(MainActivity[] opened, String token) throws InterruptedException {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("registrationUri", "https://app.example/verify?token=" + token);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).create();
        opened[0] = controller.get();
        FragmentManager manager = opened[0].getSupportFragmentManager();
        boolean updated = false;
        for (int i = 0; i < 500
                && !(updated && (manager.findFragmentByTag("SignUpFragment") != null || dialog(opened[0]) != null)); i++) {
            Thread.sleep(10);
            Throwable stop = run(() -> { });
            if (stop != null) {
                assertTrue(Arrays.stream(stop.getStackTrace())
                        .anyMatch(step -> step.getMethodName().equals("onUpdateDataLoaded")));
                updated = true;
            }
        }
        assertTrue(stoppedIn(run(controller::start), HomeFragment.class));
        return run(() -> {
            for (Fragment fragment : manager.getFragments()) {
                if (fragment instanceof HomeFragment) {
                    manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                }
            }
            controller.postCreate(null).resume().visible();
        });
    }

    @Test
    public void preRegistrationMailsTheLinkAndTheLinkOpensSignUpWithTheVerifiedEmail() throws Exception {
        MainActivity host = AppHost.mainActivity();
        assertTrue(stoppedIn(AppHost.open(host, new PreRegistrationFragment()), PreRegistrationFragment.class));
        PreRegistrationFragment preRegistration = new PreRegistrationFragment();
        bind(host, preRegistration);
        // The screen's callback tells the user to check the mail and goes home, whose tab stops.
        ApiResult sent = preRegister();
        assertTrue(stoppedIn(run(() -> new PreregCallback(preRegistration).onResult(sent)), HomeFragment.class));
        assertEquals(host.getString(R.string.signup_prereg_title), dialog(host).title);
        String token = mailedToken();

        MainActivity[] opened = new MainActivity[1];
        assertTrue(stoppedIn(openLink(opened, token), SignUpFragment.class));
        Fragment signUp = opened[0].getSupportFragmentManager().findFragmentByTag("SignUpFragment");
        assertNotNull(signUp);
        assertEquals(EMAIL, signUp.getArguments().getString("emailFromVerLink"));
        assertEquals(token, signUp.getArguments().getString("emailToken"));

        assertEquals(null, openLink(opened, "unknown"));
        assertEquals("The verification link is not valid.", dialog(opened[0]).message);
    }

    @Test
    public void signUpStopsAtItsToolbarAndJoinsWithTheVerifiedEmailOnly() throws Exception {
        MainActivity host = AppHost.mainActivity();
        assertTrue(stoppedIn(AppHost.open(host, new SignUpFragment()), SignUpFragment.class));
        SignUpFragment screen = new SignUpFragment();
        bind(host, screen);
        SignUpRequest request = new SignUpRequest();
        request.email = EMAIL;
        request.password = "Passw0rd!";
        request.firstName = "Ana";
        request.lastName = "Cruz";
        request.birthMonthId = "1";
        request.birthDay = "2";

        // Without the verified link's token the back end refuses, and the screen shows why.
        ApiResult refused = AppHost.call(callback -> AppHost.api().signUp(request, callback));
        assertEquals(null, run(() -> new SignUpCallback(screen).onResult(refused)));
        assertEquals("Email verification is required.", dialog(host).message);

        preRegister();
        request.emailToken = mailedToken();
        SignUpResponse joined = (SignUpResponse) AppHost.call(callback -> AppHost.api().signUp(request, callback));
        assertTrue(joined.message, joined.success);
        assertNotNull(joined.token.getAccessToken());
        // The screen stops where it keeps the new member's sign-in.
        assertTrue(stoppedIn(run(() -> new SignUpCallback(screen).onResult(joined)), SignUpCallback.class));

        GlobalClass.accessToken = joined.token.getAccessToken();
        GlobalClass.tokenType = joined.token.getTokenType();
        CustomerInfoResponse member = (CustomerInfoResponse) AppHost.call(callback -> AppHost.api().getCustomerInfo(callback));
        assertEquals("Ana", member.result.getData().firstName);
        assertFalse(((SignUpResponse) AppHost.call(callback -> AppHost.api().signUp(request, callback))).success);
    }
}
