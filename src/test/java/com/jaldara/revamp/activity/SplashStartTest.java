/*
 * Tests the start-up screen and the manifest entries the app's code relies on. The first test
 * attaches and starts the application as the system would, then expects the splash screen's create
 * to stop at a hidden string after its layout is set. It then asks the back end for an app token
 * through the client and passes the issued token to the screen's onEvent, which must stop at a
 * hidden string with TokenRefresher in the stack. The second test resolves a web link and the two
 * messaging intents against the manifest, and reads the app id and version name.
 */
package com.jaldara.revamp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.AppUtils;

import common.SdkConfig;

import com.jaldara.ph.R;
import com.jaldara.revamp.AppHost;
import com.jaldara.revamp.GlobalClass;
import com.jaldara.revamp.firebase.MyFirebaseInstanceIDService;
import com.jaldara.revamp.firebase.MyFirebaseMessagingService;

import java.util.Arrays;

import o.ApiManager;
import o.SignInResponse;
import o.TokenRefresher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start-up screen: it shows its layout and stops at its hidden flag; the app token that it
 * asks the back end for afterwards is issued, and keeping it stops at the hidden store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SplashStartTest {

    @After
    public void stopBackend() {
        AppHost.stopBackend();
    }

    @Test
    public void splashShowsItsLayoutStopsAtItsHiddenFlagAndTheAppTokenIsIssuedButNotKept() throws Exception {
        // The back end must run before the token request below, which goes through AppHost's
        // client.
        AppHost.startBackend();
        // The application as the system attaches it; its onCreate stops at its hidden class (StartUpTest).
        GlobalClass application = new GlobalClass();
        ReflectionHelpers.callInstanceMethod(Application.class, application, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        // The application's onCreate stops as well; the splash screen is built after it, as on a
        // real start.
        assertThrows(ArrayIndexOutOfBoundsException.class, application::onCreate);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // create is expected to throw, yet the layout is already set by then, so the splash icon
        // can still be found below.
        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class, controller::create);
        assertTrue(AppHost.stoppedAtHiddenString(stop));
        assertTrue(stop.getStackTrace()[1].getClassName().equals(SplashActivity.class.getName()));
        assertNotNull(controller.get().findViewById(R.id.iv_splash_icon));

        // AppHost.call passes a callback into the dispatch and waits for the result it receives;
        // the arguments, the client, 12, two empty strings and the callback, are passed as they
        // stand.
        SignInResponse appToken = (SignInResponse) AppHost.call(callback -> ApiManager.dispatch(
                new Object[]{AppHost.api(), 12, "", "", callback}, -1623343662, 1623343663, 12));
        assertTrue(appToken.message, appToken.success);
        assertFalse(appToken.data.getAccessToken().isEmpty());

        // The token was issued by the back end, but handing it to the screen stops while keeping
        // it, at a hidden string with TokenRefresher somewhere in the trace.
        RuntimeException keep = assertThrows(RuntimeException.class, () -> controller.get().onEvent(appToken));
        assertTrue(AppHost.stoppedAtHiddenString(keep));
        assertTrue(Arrays.stream(keep.getStackTrace()).anyMatch(f -> f.getClassName().equals(TokenRefresher.class.getName())));
    }

    @Test
    public void theManifestHandsOnLinksMessagesAndTokensAndHoldsTheAppIdAndVersionThatTheCodeReads() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packages = context.getPackageManager();
        // A browsable VIEW link to this https address must resolve to the splash screen.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/mop")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(SplashActivity.class.getName(), packages.resolveActivity(link, 0).activityInfo.name);
        // Each messaging action, limited to this package, must resolve to its service.
        assertEquals(MyFirebaseMessagingService.class.getName(), packages.resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0).serviceInfo.name);
        assertEquals(MyFirebaseInstanceIDService.class.getName(), packages.resolveService(
                new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(context.getPackageName()), 0).serviceInfo.name);

        // The deferred link lookup finds its app id, and the update check has a version to compare.
        SdkConfig.loadMetadata(context);
        assertNotNull(SdkConfig.getApplicationId());
        // The application is set up through AppHost before AppUtils reads the version name.
        AppHost.application();
        // The two checks give opposite answers for 1.0.1 and 1.0.0, so a change to the manifest's
        // version name would make one of them fail.
        assertTrue(AppUtils.isNewerVersion(AppUtils.getVersionName(), "1.0.1"));
        assertFalse(AppUtils.isNewerVersion(AppUtils.getVersionName(), "1.0.0"));
    }
}
