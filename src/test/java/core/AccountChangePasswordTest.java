/*
 * Exercises the change-password screen for a signed-in member. Setup starts the back end, signs in
 * with the current password, sets GlobalClass's static login flag and binds a fresh screen through
 * AccountSignInTest's helpers. Submitting throws in SignUpErrorUtil, so the change itself is sent
 * through AppHost's API client and its reply handed to ChangePasswordCallback, whose dialog
 * message is then read. Signing in with the old and new passwords then shows what the back end
 * kept. Teardown clears the login flag before stopping the back end.
 */
package core;

import static o.AccountSignInTest.bind;
import static o.AccountSignInTest.dialog;
import static o.AccountSignInTest.run;
import static o.AccountSignInTest.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;
import com.jaldara.revamp.util.SignUpErrorUtil;

import o.ApiResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Change password: the screen stops at its hidden toolbar, and its submit at the hidden step that
 * clears a valid field's error; the change it then sends goes through the app's client and callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountChangePasswordTest {
    private MainActivity activity;
    private ChangePasswordFragment screen;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        activity = AppHost.mainActivity();
        assertTrue(AppHost.signIn("Passw0rd").success);
        // A static flag, cleared again in tearDown so it does not leak into other tests.
        GlobalClass.isLoggedIn = true;
        screen = new ChangePasswordFragment();
        bind(activity, screen);
    }

    @After
    public void tearDown() {
        GlobalClass.isLoggedIn = false;
        AppHost.stopBackend();
    }

    private Throwable submit(String current, String next, String confirm) {
        screen.currentPw.setText(current);
        screen.newPw.setText(next);
        screen.confirmPw.setText(confirm);
        // Fills the three fields and clicks the main button through run, which returns what the
        // click threw. The tests treat null as nothing thrown.
        return run(() -> screen.getMainButtonCallback().onButtonClick());
    }

    private ApiResult change(String current) throws InterruptedException {
        ChangePasswordRequest request = new ChangePasswordRequest();
        request.currentPassword = current;
        request.newPassword = "Newpass1!";
        // AppHost.call waits for the callback's result. The new password is always the same value.
        return AppHost.call(callback -> AppHost.api().changePassword(request, callback));
    }

    @Test
    public void changeStopsAtItsToolbarAndSubmitThenTheNewPasswordSignsIn() throws Exception {
        assertTrue(stoppedIn(AppHost.open(activity, new ChangePasswordFragment()), ChangePasswordFragment.class));
        assertTrue(stoppedIn(submit("Passw0rd", "Newpass1!", "Newpass1!"), SignUpErrorUtil.class));

        ApiResult wrong = change("wrong");
        // With the wrong current password, the callback finishes without throwing and shows the
        // back end's refusal as its message.
        assertEquals(null, run(() -> new ChangePasswordCallback(screen).onResult(wrong)));
        assertEquals("The current password is incorrect.", dialog(activity).message);

        ApiResult changed = change("Passw0rd");
        assertEquals(null, run(() -> new ChangePasswordCallback(screen).onResult(changed)));
        assertEquals(activity.getString(R.string.update_pw_msg_success), dialog(activity).message);
        // After the change the old password fails and the new one signs in.
        assertFalse(AppHost.signIn("Passw0rd").success);
        assertTrue(AppHost.signIn("Newpass1!").success);
    }

    @Test
    public void aWeakNewPasswordIsMarkedOnItsField() {
        assertFalse(screen.newPwLayout.isErrorEnabled());
        // abcdefg1 differs from the accepted Newpass1! by having no capital letter and no symbol.
        // Submitting it turns on the error of the new-password layout.
        assertTrue(stoppedIn(submit("Passw0rd", "abcdefg1", "abcdefg1"), SignUpErrorUtil.class));
        assertTrue(screen.newPwLayout.isErrorEnabled());
    }
}
