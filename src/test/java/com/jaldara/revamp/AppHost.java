package com.jaldara.revamp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.HomeFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaldara.revamp.activity.MainActivity;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import o.ApiCallback;
import o.ApiManager;
import o.ApiResult;
import o.SignInResponse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.StubBackend;

/**
 * What the area tests share: the stub back end behind the app's own client, the main screen as the
 * app builds it, and the screens opened the way the app opens them. The application's onCreate and
 * the home tab stop at hidden classes (README "Start"); the tests begin behind those stops: they run
 * onCreate up to its stop, set the two fields that it sets after its stop and take the stopped home
 * tab off the screen.
 */
public final class AppHost {
    private AppHost() {
    }

    /**
     * Starts the stub back end with fresh state, its stores' hours read at noon so that a test's
     * outcome does not hang on the hour it runs; the app's client is built anew for its address.
     */
    public static void startBackend() throws Exception {
        System.setProperty("stub.backend.timeOfDay", "12:00");
        int port = StubBackend.start(0);
        ReflectionHelpers.setStaticField(ApiManager.class, "instance", null);
        System.setProperty("api.base_url", "http://127.0.0.1:" + port + "/");
    }

    public static void stopBackend() {
        StubBackend.stop();
    }

    public static ApiManager api() {
        return ApiManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs one operation of the app's client and waits on the main looper for its callback. */
    public static ApiResult call(Consumer<ApiCallback> operation) throws InterruptedException {
        AtomicReference<ApiResult> reply = new AtomicReference<>();
        operation.accept(reply::set);
        for (int i = 0; i < 500 && reply.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no reply", reply.get());
        return reply.get();
    }

    /** Signs the demo member in through the client's sign-in operation and keeps the token as sign-in does. */
    public static SignInResponse signIn(String password) throws InterruptedException {
        SignInResponse token = (SignInResponse) call(callback -> ApiManager.dispatch(
                new Object[]{api(), 11, "demo@example.com", password, callback}, -1623343662, 1623343663, 11));
        if (token.success) {
            GlobalClass.accessToken = token.data.getAccessToken();
            GlobalClass.tokenType = token.data.getTokenType();
        }
        return token;
    }

    /** The main screen, created and resumed, with its stopped home tab taken off. */
    public static MainActivity mainActivity() {
        GlobalClass app = application();
        app.handler = new Handler(Looper.getMainLooper());
        app.analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        awaitUpdateData();
        try {
            controller.start();
        } catch (ArrayIndexOutOfBoundsException homeStop) {
            assertTrue(homeStop.getStackTrace()[1].getClassName().equals(HomeFragment.class.getName()));
        }
        FragmentManager manager = controller.get().getSupportFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof HomeFragment) {
                manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
        }
        controller.postCreate(null).resume().visible();
        return controller.get();
    }

    /** The manifest's application as the host makes it: created, attached and run up to its stop. */
    public static GlobalClass application() {
        GlobalClass app = new GlobalClass();
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        try {
            app.onCreate();
        } catch (ArrayIndexOutOfBoundsException stop) {
            assertTrue(stoppedAtHiddenString(stop));
        }
        return app;
    }

    /**
     * With the back end up, the main screen's update-data reply stops at a hidden class when it lands
     * (README "Start"); this waits for that stop, so that it falls here and not in a later step.
     */
    private static void awaitUpdateData() {
        for (int i = 0; i < 300 && StubBackend.running(); i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            } catch (ArrayIndexOutOfBoundsException stop) {
                for (StackTraceElement step : stop.getStackTrace()) {
                    if (step.getMethodName().equals("onUpdateDataLoaded")) {
                        return;
                    }
                }
                throw stop;
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Opens a screen on top as the app's addFragment does; returns what stopped it (and takes the stopped screen off), or null. */
    public static Throwable open(MainActivity activity, Fragment screen) {
        try {
            activity.addFragment(screen);
            activity.getSupportFragmentManager().executePendingTransactions();
            shadowOf(Looper.getMainLooper()).idle();
            return null;
        } catch (RuntimeException stop) {
            activity.getSupportFragmentManager().beginTransaction().remove(screen).commitNowAllowingStateLoss();
            return stop;
        }
    }

    /** Whether a stop came from a hidden-string step: the loader or the decoder state's empty tables. */
    public static boolean stoppedAtHiddenString(Throwable stop) {
        if (!(stop instanceof ArrayIndexOutOfBoundsException)) {
            return false;
        }
        String top = stop.getStackTrace()[0].getClassName();
        return top.equals("common.Reflect") || top.equals("o.CipherState");
    }
}
