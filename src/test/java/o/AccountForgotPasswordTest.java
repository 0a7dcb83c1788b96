/*
 * Walks the forgot-password path with nobody signed in. One screen is opened only to check that it
 * throws, and a second is bound so its email field can be filled and the reset request run, which
 * throws in NetworkChecker. The reset is then sent through the API client for an unknown and a
 * known address, and each reply is handed to ResetResultListener. The temporary password is read
 * from the back end's last mail and used to sign in.
 */
package o;

import static o.AccountSignInTest.bind;
import static o.AccountSignInTest.run;
import static o.AccountSignInTest.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.StubBackend;

/**
 * Forgot password: the screen stops at its hidden toolbar and its network check; the reset it then
 * sends mails a temporary password, and its callback opens the success screen, which stops too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountForgotPasswordTest {
    @After
    public void tearDown() {
        AppHost.stopBackend();
    }

    @Test
    public void resetMailsATemporaryPasswordThatReplacesTheOldOne() throws Exception {
        // The static flag is cleared before the back end and the activity start.
        GlobalClass.isLoggedIn = false;
        AppHost.startBackend();
        MainActivity activity = AppHost.mainActivity();
        assertTrue(stoppedIn(AppHost.open(activity, new ForgotPasswordFragment()), ForgotPasswordFragment.class));
        ForgotPasswordFragment screen = new ForgotPasswordFragment();
        bind(activity, screen);
        screen.emailEditText.setText("demo@example.com");
        assertTrue(stoppedIn(run(() -> ForgotPasswordFragment.requestPasswordReset(screen)), NetworkChecker.class));

        // An address with no account is refused, and the screen stays.
        ApiResult unknown = AppHost.call(callback -> AppHost.api().resetPassword("nobody@example.com", callback));
        assertEquals("This email is not registered.", unknown.message);
        // The listener handles the refusal without throwing.
        assertEquals(null, run(() -> new ResetResultListener(screen).onResult(unknown)));

        ApiResult reset = AppHost.call(callback -> AppHost.api().resetPassword("demo@example.com", callback));
        assertTrue(stoppedIn(run(() -> new ResetResultListener(screen).onResult(reset)), ForgotPasswordSuccessFragment.class));
        assertFalse(AppHost.signIn("Passw0rd").success);
        String mail = StubBackend.lastMail("demo@example.com");
        // The temporary password is the text after the mail's last space. It signs in, while the
        // old password no longer does.
        assertTrue(AppHost.signIn(mail.substring(mail.lastIndexOf(' ') + 1)).success);
    }
}
