/*
 * Covers the signed-in member's account screens. Setup signs in and sets GlobalClass.isLoggedIn,
 * and teardown clears it before stopping the back end. The profile test saves details through the
 * API and reads them back with member(). The locale test switches the configuration to Taiwan
 * Chinese and checks that resetLocale restores English. The delete test runs the balance check
 * with a card holding money, then with that balance set to zero, before confirming the deletion.
 */
package o;

import static o.AccountSignInTest.bind;
import static o.AccountSignInTest.run;
import static o.AccountSignInTest.stoppedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import app.CustomerInfoResponse;
import app.LocaleDialog;

import com.jaldara.revamp.net.result.CustomerInfoResult;

import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.activity.MainActivity;

import java.lang.Throwable;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The signed-in member's profile, locale and account: the screens stop at their hidden toolbars,
 * and what they send goes through the app's client to the back end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountProfileTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppHost.startBackend();
        activity = AppHost.mainActivity();
        assertTrue(AppHost.signIn("Passw0rd").success);
        GlobalClass.isLoggedIn = true;
    }

    @After
    public void tearDown() {
        GlobalClass.isLoggedIn = false;
        AppHost.stopBackend();
    }

    /**
     * Fetches customer info from the API on every call, so each read sees the back end's current
     * data.
     */
    private static CustomerInfoResult.MemberObject member() throws InterruptedException {
        return ((CustomerInfoResponse) AppHost.call(callback -> AppHost.api().getCustomerInfo(callback))).result.getData();
    }

    @Test
    public void profileStopsAtItsToolbarAndTheSavedDetailsAreReadBack() throws Exception {
        assertTrue(stoppedIn(AppHost.open(activity, new ProfileFragment()), ProfileFragment.class));
        assertTrue(stoppedIn(AppHost.open(activity, new PersonalInfoFragment()), PersonalInfoFragment.class));
        PersonalInfoFragment screen = new PersonalInfoFragment();
        bind(activity, screen);
        ProfileRequestModel request = new ProfileRequestModel();
        request.firstName = "Ben";
        request.lastName = "Reyes";
        request.mobile = "9171234567";
        // Sent directly through the client. If success is false, the message explains why.
        ApiResult saved = AppHost.call(callback -> AppHost.api().saveProfile(request, callback));
        assertTrue(saved.message, saved.success);
        // The screen's callback reloads the profile, which stops at its network check.
        assertTrue(stoppedIn(run(() -> new SaveResultCallback(screen).onResult(saved)), NetworkChecker.class));
        assertEquals("Ben", member().firstName);
        // The saved mobile number comes back in the member's phone field.
        assertEquals("9171234567", member().phone);
    }

    @Test
    public void localeDialogSetsTheAppBackToEnglish() {
        LocaleDialog dialog = new LocaleDialog();
        dialog.show(activity.getSupportFragmentManager(), "locale");
        // Shown and executed so the dialog is attached before resetLocale runs.
        activity.getSupportFragmentManager().executePendingTransactions();
        Configuration configuration = activity.getResources().getConfiguration();
        // Moves away from English first, so the assert proves resetLocale changed the locale.
        configuration.setLocale(Locale.TAIWAN);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());

        dialog.resetLocale();
        assertEquals(Locale.ENGLISH, activity.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void deleteAccountIsRefusedWhileACardHoldsMoneyThenTheDeletedMemberCanNoLongerSignIn() throws Exception {
        assertTrue(stoppedIn(AppHost.open(activity, new DeleteAccountFragment()), DeleteAccountFragment.class));
        DeleteAccountFragment screen = new DeleteAccountFragment();
        bind(activity, screen);
        DeleteAccountClickListener click = new DeleteAccountClickListener(screen);
        // The button stops where it reads the member's kept cards; the check it hands them to follows.
        assertTrue(stoppedIn(run(() -> click.onClick(null)), DeleteAccountClickListener.class));
        // Sent with a null request. The first card must hold money for the refusal case.
        CardListResponse cards = (CardListResponse) AppHost.call(callback -> AppHost.api().getCardList(null, callback));
        assertTrue(cards.result.getData().get(0).getBalance() > 0);
        BalanceCheckCallback check = new BalanceCheckCallback(click);
        assertEquals(null, run(() -> check.onResult(cards.result.getData())));
        assertEquals(activity.getString(R.string.delete_account_error_have_money), AccountSignInTest.dialog(activity).message);

        // Zeroing the balance on the same list and running the check again leads to the
        // confirmation dialog instead of the error.
        cards.result.getData().get(0).balance = 0;
        assertEquals(null, run(() -> check.onResult(cards.result.getData())));
        assertEquals(activity.getString(R.string.delete_account_popup_title), AccountSignInTest.dialog(activity).title);
        // Confirming sends the deletion; its reply stops at the hidden step that follows a success.
        new DeleteConfirmListener(check).onClick();
        Throwable stop = AccountSignInTest.awaitStop();
        assertTrue(AppHost.stoppedAtHiddenString(stop));
        // Frame 1 must be the first anonymous class inside DeleteConfirmListener, the reply
        // handler that called the throwing step.
        assertEquals(DeleteConfirmListener.class.getName() + "$1", stop.getStackTrace()[1].getClassName());
        // The deleted member can no longer sign in.
        assertFalse(AppHost.signIn("Passw0rd").success);
    }
}
